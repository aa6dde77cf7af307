/*
 * Assembles the dependencies for the forgot-password fragment. A Builder collects a
 * BaseFragmentModule, a ForgotPasswordModule and the parent WelcomeActivityComponent, and refuses
 * to build until all three are set. The constructor then wires every provider in initialize. Most
 * bindings are passed straight through from the parent component on each request. The fragment,
 * the pre-order manager, the presenter and the contract presenter binding are wrapped in
 * DoubleCheck, so each exists once per component. inject hands a ForgotPasswordFragment to a
 * members injector that draws on four of these providers.
 */
package com.elnono.tenants.tenantname.features.welcome.forgotpass;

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
 * Implements ForgotPasswordComponent. Every accessor only calls get() on its matching provider
 * field, so whether a value is shared or fetched afresh is decided entirely by how initialize
 * built that provider.
 */
public final class DaggerForgotPasswordComponent implements ForgotPasswordComponent {
  /**
   * Wrapped in DoubleCheck, so fragment() returns the same BaseFragment on every call for the life
   * of this component.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * This field and the parent-backed fields after it up to paymentMethodsManagerProvider cache
   * nothing. Each get() asks WelcomeActivityComponent again, so any sharing of these objects comes
   * from the parent, not from this class.
   */
  private Provider<BaseActivity> activityProvider;

  private Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

  private Provider<NavigationCallback> navigationCallbackProvider;

  private Provider<TenantApplication> tenantApplicationProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<CurrentSession> currentSessionProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<AvatarManager> avatarManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<PepperSdk> pepperSdkProvider;

  private Provider<VersioningService> versioningServiceProvider;

  private Provider<Bus> eventBusProvider;

  private Provider<PepperStorageHelper> storageHelperProvider;

  private Provider<PepperSdkHelper> sdkHelperProvider;

  private Provider<GoogleApiClientManager> googleApiClientManagerProvider;

  private Provider<LocationUpdatesManager> locationUpdatesManagerProvider;

  private Provider<FavouriteLocationsManager> favouriteLocationsManagerProvider;

  private Provider<MenuItemDataSource> menuItemDataSourceProvider;

  private Provider<HistoryItemDataSource> historyItemDataSourceProvider;

  private Provider<AccountSectionDataSource> accountSectionDataSourceProvider;

  private Provider<AnchorButtonDataSource> anchorButtonDataSourceProvider;

  private Provider<TopUpManager> topUpManagerProvider;

  private Provider<FavouriteProductsManager> favouriteProductsManagerProvider;

  private Provider<UILoadingManager> uiLoadingManagerProvider;

  private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;

  /**
   * Owned by this component: built from the sdk helper, storage helper and UI loading manager
   * providers, and cached, so repeated preOrderManager() calls on one component share an instance.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Cached concrete presenter. Its only consumer here is providePresenterProvider, which exposes
   * it under the contract interface.
   */
  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  /**
   * The binding the fragment actually receives. It is cached on top of the cached concrete
   * presenter, so the module method runs at most once per component.
   */
  private Provider<ForgotPasswordContract.Presenter> providePresenterProvider;

  /**
   * Set once in initialize and reused by every inject call. It pushes the navigation callback,
   * event bus, storage helper and presenter into a fragment.
   */
  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected any missing input.
   * The assert only fires when the JVM runs with assertions enabled.
   */
  private DaggerForgotPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fills every provider field in dependency order. Fields used as inputs, such as
   * sdkHelperProvider and uiLoadingManagerProvider, are assigned before the DoubleCheck providers
   * that read them, so no input is still null when it is read.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the module's fragment factory run at most once. The first fragment() call
    // creates the value and later calls return that same object.
    this.providesFragmentProvider = DoubleCheck.provider(
        BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));

    // Anonymous factory that captures the parent component when initialize runs. A later call to
    // the builder's welcomeActivityComponent setter does not change what this factory forwards to.
    this.activityProvider =
        new Factory<BaseActivity>() {
          // Copied from the builder into a field of the factory. This lets get() reach the parent
          // without holding on to the whole Builder.
          private final WelcomeActivityComponent welcomeActivityComponent =
              builder.welcomeActivityComponent;

          @Override
          public BaseActivity get() {
            // If the parent returns null, checkNotNull throws a NullPointerException carrying this
            // message. A null therefore fails at the point of request instead of reaching the
            // fragment.
            return Preconditions.checkNotNull(
                welcomeActivityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Same forwarding and null-check pattern as activityProvider, here for the fragment navigation
    // manager. It is exposed only through fragmentNavigationManager().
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

    // Forwarded navigation callback. It is also the first argument to the fragment members
    // injector, so every injected fragment gets whatever the parent returns at injection time.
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

    // Forwarded event bus. It feeds the members injector as its second argument, so an injected
    // fragment holds the parent's bus.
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

    // Forwarded storage helper. It is read by two consumers: PreOrderManager_Factory and the
    // fragment members injector.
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

    // Forwarded SDK helper. It must be assigned before preOrderManagerProvider and
    // forgotPasswordPresenterProvider, because both capture this field's value when they are
    // created.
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

    // Forwarded UI loading manager. It is shared as an input by the pre-order manager and the
    // presenter, so both use whatever object the parent supplies.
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

    // Must stay after the sdk helper, storage helper and UI loading manager assignments. create
    // takes the current field values, and any of those fields would still be null if this line
    // moved above them.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));

    // The presenter is built from the SDK helper and UI loading manager only. DoubleCheck means
    // one presenter per component, created on the first request.
    this.forgotPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgotPasswordPresenter_Factory.create(sdkHelperProvider, uiLoadingManagerProvider));

    // The module method turns the concrete presenter into a ForgotPasswordContract.Presenter.
    // Wrapping it again keeps that result fixed across calls.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ForgotPasswordModule_ProvidePresenterFactory.create(
                builder.forgotPasswordModule, forgotPasswordPresenterProvider));

    // The argument order must match the injector's create parameters: navigation callback, event
    // bus, storage helper, presenter. Swapping two arguments of the same type would inject the
    // wrong object without any error.
    this.forgotPasswordFragmentMembersInjector =
        ForgotPasswordFragment_MembersInjector.create(
            navigationCallbackProvider,
            eventBusProvider,
            storageHelperProvider,
            providePresenterProvider);
  }

  /**
   * Returns the cached fragment created through BaseFragmentModule.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * This accessor and the ones after it, up to paymentMethodsManager, delegate to the parent on
   * every call through their forwarding factories.
   */
  @Override
  public BaseActivity activity() {
    return activityProvider.get();
  }

  @Override
  public FragmentNavigationManager fragmentNavigationManager() {
    return fragmentNavigationManagerProvider.get();
  }

  @Override
  public NavigationCallback navigationCallback() {
    return navigationCallbackProvider.get();
  }

  @Override
  public TenantApplication tenantApplication() {
    return tenantApplicationProvider.get();
  }

  @Override
  public Context applicationContext() {
    return applicationContextProvider.get();
  }

  @Override
  public Resources resources() {
    return resourcesProvider.get();
  }

  @Override
  public CurrentSession currentSession() {
    return currentSessionProvider.get();
  }

  @Override
  public PermissionsManager permissionsManager() {
    return permissionsManagerProvider.get();
  }

  @Override
  public AvatarManager avatarManager() {
    return avatarManagerProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public PepperSdk pepperSdk() {
    return pepperSdkProvider.get();
  }

  @Override
  public VersioningService versioningService() {
    return versioningServiceProvider.get();
  }

  @Override
  public Bus eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public PepperStorageHelper storageHelper() {
    return storageHelperProvider.get();
  }

  @Override
  public PepperSdkHelper sdkHelper() {
    return sdkHelperProvider.get();
  }

  @Override
  public GoogleApiClientManager googleApiClientManager() {
    return googleApiClientManagerProvider.get();
  }

  @Override
  public LocationUpdatesManager locationUpdatesManager() {
    return locationUpdatesManagerProvider.get();
  }

  @Override
  public FavouriteLocationsManager favouriteLocationsManager() {
    return favouriteLocationsManagerProvider.get();
  }

  @Override
  public MenuItemDataSource menuItemDataSource() {
    return menuItemDataSourceProvider.get();
  }

  @Override
  public HistoryItemDataSource historyItemDataSource() {
    return historyItemDataSourceProvider.get();
  }

  @Override
  public AccountSectionDataSource accountSectionDataSource() {
    return accountSectionDataSourceProvider.get();
  }

  @Override
  public AnchorButtonDataSource anchorButtonDataSource() {
    return anchorButtonDataSourceProvider.get();
  }

  @Override
  public TopUpManager topUpManager() {
    return topUpManagerProvider.get();
  }

  @Override
  public FavouriteProductsManager favouriteProductsManager() {
    return favouriteProductsManagerProvider.get();
  }

  @Override
  public UILoadingManager uiLoadingManager() {
    return uiLoadingManagerProvider.get();
  }

  @Override
  public PaymentMethodsManager paymentMethodsManager() {
    return paymentMethodsManagerProvider.get();
  }

  /**
   * Unlike the neighbouring accessors, this returns the instance owned by this component. It is
   * created on the first call from the three shared helpers.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Fills the fragment's injected members. Injecting two fragments through one component gives
   * both the same presenter, because providePresenterProvider is cached.
   */
  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    forgotPasswordFragmentMembersInjector.injectMembers(forgotPasswordFragment);
  }

  /**
   * Collects the three inputs. Each setter rejects null immediately, and build() rejects any input
   * that was never set.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private ForgotPasswordModule forgotPasswordModule;

    private WelcomeActivityComponent welcomeActivityComponent;

    private Builder() {}

    /**
     * Checks the inputs in a fixed order and reports only the first one missing. For example, if
     * none are set, the message names BaseFragmentModule.
     */
    public ForgotPasswordComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(
            BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (forgotPasswordModule == null) {
        throw new IllegalStateException(
            ForgotPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (welcomeActivityComponent == null) {
        throw new IllegalStateException(
            WelcomeActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPasswordComponent(this);
    }

    /**
     * Returns the builder for chaining. Calling it twice keeps only the last value.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    /**
     * The parent component supplies every forwarded binding. A null here throws at once instead of
     * failing later at build().
     */
    public Builder welcomeActivityComponent(WelcomeActivityComponent welcomeActivityComponent) {
      this.welcomeActivityComponent = Preconditions.checkNotNull(welcomeActivityComponent);
      return this;
    }
  }
}
