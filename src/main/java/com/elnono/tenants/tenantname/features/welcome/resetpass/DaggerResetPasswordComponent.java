/*
 * Builds the object graph for the reset-password fragment from three inputs given to Builder: a
 * BaseFragmentModule, a ResetPasswordModule and a WelcomeActivityComponent. The constructor runs
 * initialize once, which sets up one Provider per binding. Most providers pass each get() to the
 * matching accessor of the WelcomeActivityComponent. The fragment, the PreOrderManager and the
 * presenter are instead created here and memoized through DoubleCheck, so each lasts as long as
 * this component. The accessor methods only read these providers, and inject hands a
 * ResetPasswordFragment to a members injector that draws on the navigation callback, event bus,
 * storage helper and presenter providers.
 */
package com.elnono.tenants.tenantname.features.welcome.resetpass;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule_ProvidesFragmentFactory;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.AccountSectionDataSource;
import com.elnono.tenants.tenantname.data.source.AnchorButtonDataSource;
import com.elnono.tenants.tenantname.data.source.HistoryItemDataSource;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivityComponent;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.elnono.tenants.tenantname.managers.FavouriteLocationsManager;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.elnono.tenants.tenantname.managers.GoogleApiClientManager;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager;
import com.elnono.tenants.tenantname.managers.PaymentMethodsManager;
import com.elnono.tenants.tenantname.managers.PermissionsManager;
import com.elnono.tenants.tenantname.managers.PreOrderManager;
import com.elnono.tenants.tenantname.managers.PreOrderManager_Factory;
import com.elnono.tenants.tenantname.managers.TopUpManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.PepperSdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances can be made only through builder().build(), because the constructor is private. Beyond
 * the provider fields that initialize fills, and the objects those providers memoize, an instance
 * holds no state.
 */
@SuppressWarnings("CheckReturnValue")
public final class DaggerResetPasswordComponent implements ResetPasswordComponent {
  /**
   * Memoizing provider of the concrete presenter, built from the SDK helper, storage helper, event
   * bus and UI loading manager. It feeds providePresenterProvider, and no accessor exposes it
   * directly.
   */
  private Provider<ResetPasswordPresenter> resetPasswordPresenterProvider;

  /**
   * Presenter bound to the contract interface through ResetPasswordModule. Because it is memoized,
   * every fragment injected by this component receives the same presenter instance.
   */
  private Provider<ResetPasswordContract.Presenter> providePresenterProvider;

  /**
   * Created once in initialize and reused by every inject call.
   */
  private MembersInjector<ResetPasswordFragment> resetPasswordFragmentMembersInjector;

  /**
   * Runs only from Builder.build, which has already checked that all three inputs are non-null.
   * The assert is checked only when assertions are enabled, so build is the guard that always
   * applies.
   */
  private DaggerResetPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder; builders share nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills every provider field in order, and the order matters. preOrderManagerProvider,
   * resetPasswordPresenterProvider, providePresenterProvider and the members injector take earlier
   * provider fields as arguments. Moving any of them above a field it reads would pass a null
   * provider to its factory. The anonymous factories read the parent component only when their
   * get() runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The fragment comes from BaseFragmentModule and is wrapped in DoubleCheck, so fragment()
    // returns the first instance on every later call for this component.
    this.providesFragmentProvider =
        DoubleCheck.provider(
            BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // Each anonymous Factory below copies builder.welcomeActivityComponent into its own field when
    // it is created, so later changes to the builder do not reach this component. On each get() it
    // calls the parent's accessor again, with no caching. Preconditions.checkNotNull turns a null
    // result into a NullPointerException carrying the given message.
    this.activityProvider =
        new Factory<BaseActivity>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public BaseActivity get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.fragmentNavigationManagerProvider =
        new Factory<FragmentNavigationManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public FragmentNavigationManager get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.fragmentNavigationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Read only by the fragment's members injector and by navigationCallback().
    this.navigationCallbackProvider =
        new Factory<NavigationCallback>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public NavigationCallback get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.navigationCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public TenantApplication get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.applicationContextProvider =
        new Factory<Context>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.applicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new Factory<Resources>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public CurrentSession get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.currentSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public PermissionsManager get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.permissionsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public AvatarManager get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.avatarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public PepperSdk get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.pepperSdk(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public VersioningService get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.versioningService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Used by both the presenter and the fragment's members injector. Since this factory does not
    // cache, whether they share one bus depends only on what the parent's eventBus() returns.
    this.eventBusProvider =
        new Factory<Bus>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Feeds three consumers: PreOrderManager, the presenter and the fragment's members injector.
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public PepperStorageHelper get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.storageHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Shared input of PreOrderManager and the presenter.
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public PepperSdkHelper get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.sdkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.googleApiClientManagerProvider =
        new Factory<GoogleApiClientManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public GoogleApiClientManager get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.googleApiClientManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationUpdatesManagerProvider =
        new Factory<LocationUpdatesManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public LocationUpdatesManager get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.locationUpdatesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.favouriteLocationsManagerProvider =
        new Factory<FavouriteLocationsManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public FavouriteLocationsManager get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.favouriteLocationsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public MenuItemDataSource get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.menuItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public HistoryItemDataSource get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.historyItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public AccountSectionDataSource get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.accountSectionDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public AnchorButtonDataSource get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.anchorButtonDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.topUpManagerProvider =
        new Factory<TopUpManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public TopUpManager get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.topUpManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.favouriteProductsManagerProvider =
        new Factory<FavouriteProductsManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public FavouriteProductsManager get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.favouriteProductsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Also passed to both PreOrderManager and the presenter. As with every forwarding factory,
    // each get() asks the parent again.
    this.uiLoadingManagerProvider =
        new Factory<UILoadingManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public UILoadingManager get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.uiLoadingManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.paymentMethodsManagerProvider =
        new Factory<PaymentMethodsManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public PaymentMethodsManager get() {
            return Preconditions.checkNotNull(
                welcomeActivityComponent.paymentMethodsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unlike the other managers, PreOrderManager is constructed here rather than taken from the
    // parent. It uses the SDK helper, storage helper and UI loading manager providers, and
    // DoubleCheck keeps the first instance, so preOrderManager() returns one object per component.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // Concrete presenter built from four parent-backed providers. DoubleCheck returns the object
    // built on the first get() for the rest of this component's life.
    this.resetPasswordPresenterProvider =
        DoubleCheck.provider(
            ResetPasswordPresenter_Factory.create(
                sdkHelperProvider, storageHelperProvider, eventBusProvider, uiLoadingManagerProvider));
    // Passes the concrete presenter provider to ResetPasswordModule's provider method, which
    // yields the ResetPasswordContract.Presenter binding. Wrapping it in DoubleCheck keeps that
    // binding to one instance per component.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ResetPasswordModule_ProvidePresenterFactory.create(
                builder.resetPasswordModule, resetPasswordPresenterProvider));
    // The injector holds providers rather than values, so each injection pulls from them at that
    // moment. The forwarding providers ask the parent again, while the presenter provider returns
    // the memoized presenter. Arguments go in the order navigation callback, event bus, storage
    // helper, presenter.
    this.resetPasswordFragmentMembersInjector =
        ResetPasswordFragment_MembersInjector.create(
            navigationCallbackProvider,
            eventBusProvider,
            storageHelperProvider,
            providePresenterProvider);
  }

  /**
   * Declared after initialize but assigned inside it. None of the provider fields can be final,
   * because they are set in a method called by the constructor rather than in the constructor
   * body.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * Returns the memoized fragment from BaseFragmentModule.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  private Provider<BaseActivity> activityProvider;

  /**
   * Like every forwarding accessor in this class, this delegates to the parent on each call and
   * throws NullPointerException if the parent returns null.
   */
  @Override
  public BaseActivity activity() {
    return activityProvider.get();
  }

  private Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

  @Override
  public FragmentNavigationManager fragmentNavigationManager() {
    return fragmentNavigationManagerProvider.get();
  }

  private Provider<NavigationCallback> navigationCallbackProvider;

  @Override
  public NavigationCallback navigationCallback() {
    return navigationCallbackProvider.get();
  }

  private Provider<TenantApplication> tenantApplicationProvider;

  @Override
  public TenantApplication tenantApplication() {
    return tenantApplicationProvider.get();
  }

  private Provider<Context> applicationContextProvider;

  @Override
  public Context applicationContext() {
    return applicationContextProvider.get();
  }

  private Provider<Resources> resourcesProvider;

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  private Provider<CurrentSession> currentSessionProvider;

  @Override
  public CurrentSession currentSession() {
    return currentSessionProvider.get();
  }

  private Provider<PermissionsManager> permissionsManagerProvider;

  @Override
  public PermissionsManager permissionsManager() {
    return permissionsManagerProvider.get();
  }

  private Provider<AvatarManager> avatarManagerProvider;

  @Override
  public AvatarManager avatarManager() {
    return avatarManagerProvider.get();
  }

  private Provider<SharedPreferences> sharedPreferencesProvider;

  @Override
  public SharedPreferences sharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  private Provider<PepperSdk> pepperSdkProvider;

  @Override
  public PepperSdk pepperSdk() {
    return pepperSdkProvider.get();
  }

  private Provider<VersioningService> versioningServiceProvider;

  @Override
  public VersioningService versioningService() {
    return versioningServiceProvider.get();
  }

  private Provider<Bus> eventBusProvider;

  /**
   * Same bus source the presenter and the fragment's members injector draw from.
   */
  @Override
  public Bus eventBus() {
    return eventBusProvider.get();
  }

  private Provider<PepperStorageHelper> storageHelperProvider;

  @Override
  public PepperStorageHelper storageHelper() {
    return storageHelperProvider.get();
  }

  private Provider<PepperSdkHelper> sdkHelperProvider;

  @Override
  public PepperSdkHelper sdkHelper() {
    return sdkHelperProvider.get();
  }

  private Provider<GoogleApiClientManager> googleApiClientManagerProvider;

  @Override
  public GoogleApiClientManager googleApiClientManager() {
    return googleApiClientManagerProvider.get();
  }

  private Provider<LocationUpdatesManager> locationUpdatesManagerProvider;

  @Override
  public LocationUpdatesManager locationUpdatesManager() {
    return locationUpdatesManagerProvider.get();
  }

  private Provider<FavouriteLocationsManager> favouriteLocationsManagerProvider;

  @Override
  public FavouriteLocationsManager favouriteLocationsManager() {
    return favouriteLocationsManagerProvider.get();
  }

  private Provider<MenuItemDataSource> menuItemDataSourceProvider;

  @Override
  public MenuItemDataSource menuItemDataSource() {
    return menuItemDataSourceProvider.get();
  }

  private Provider<HistoryItemDataSource> historyItemDataSourceProvider;

  @Override
  public HistoryItemDataSource historyItemDataSource() {
    return historyItemDataSourceProvider.get();
  }

  private Provider<AccountSectionDataSource> accountSectionDataSourceProvider;

  @Override
  public AccountSectionDataSource accountSectionDataSource() {
    return accountSectionDataSourceProvider.get();
  }

  private Provider<AnchorButtonDataSource> anchorButtonDataSourceProvider;

  @Override
  public AnchorButtonDataSource anchorButtonDataSource() {
    return anchorButtonDataSourceProvider.get();
  }

  private Provider<TopUpManager> topUpManagerProvider;

  @Override
  public TopUpManager topUpManager() {
    return topUpManagerProvider.get();
  }

  private Provider<FavouriteProductsManager> favouriteProductsManagerProvider;

  @Override
  public FavouriteProductsManager favouriteProductsManager() {
    return favouriteProductsManagerProvider.get();
  }

  private Provider<UILoadingManager> uiLoadingManagerProvider;

  @Override
  public UILoadingManager uiLoadingManager() {
    return uiLoadingManagerProvider.get();
  }

  private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;

  @Override
  public PaymentMethodsManager paymentMethodsManager() {
    return paymentMethodsManagerProvider.get();
  }

  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * The only manager accessor whose object is built and held by this component rather than fetched
   * from the parent.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Fills the fragment's dependencies from the injector's four providers. Calling it again, on the
   * same or another fragment, reuses the memoized presenter, while the forwarding values are
   * fetched anew from the parent.
   */
  @Override
  public void inject(ResetPasswordFragment resetPasswordFragment) {
    resetPasswordFragmentMembersInjector.injectMembers(resetPasswordFragment);
  }

  /**
   * Collects the three required inputs. Each setter rejects null immediately, and build rejects
   * any input that was never set.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private ResetPasswordModule resetPasswordModule;

    /**
     * Parent component whose accessors back most providers. Each forwarding factory copies this
     * reference while build constructs the component.
     */
    private WelcomeActivityComponent welcomeActivityComponent;

    private Builder() {}

    /**
     * Checks the inputs in declaration order, so the first missing one is reported. For example,
     * with nothing set, the message is BaseFragmentModule's canonical name followed by " must be
     * set". Each call builds a new component with its own memoized objects.
     */
    public ResetPasswordComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(
            BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (resetPasswordModule == null) {
        throw new IllegalStateException(
            ResetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (welcomeActivityComponent == null) {
        throw new IllegalStateException(
            WelcomeActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResetPasswordComponent(this);
    }

    /**
     * Rejects null with a NullPointerException, and a second call replaces the earlier module.
     * Returns this so calls can be chained.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    /**
     * Same null rule and chaining as the other setters.
     */
    public Builder resetPasswordModule(ResetPasswordModule resetPasswordModule) {
      this.resetPasswordModule = Preconditions.checkNotNull(resetPasswordModule);
      return this;
    }

    /**
     * Null is rejected here, so build can only fail on this input if the setter was never called.
     */
    public Builder welcomeActivityComponent(
        WelcomeActivityComponent welcomeActivityComponent) {
      this.welcomeActivityComponent = Preconditions.checkNotNull(welcomeActivityComponent);
      return this;
    }
  }
}
