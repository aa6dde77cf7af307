/*
 * Implements PaymentMethodDetailsComponent with Dagger providers. Most objects come from the
 * parent MainActivityComponent through small Factory wrappers that null-check what the parent
 * returns. The fragment, PreOrderManager and both presenter bindings are wrapped in DoubleCheck,
 * so each is built once per component instance. The Builder must receive all three inputs before
 * build, and the constructor wires every provider once in initialize. inject then hands a
 * PaymentMethodDetailsFragment to a members injector fed from those providers.
 */
package com.elnono.tenants.tenantname.features.main.payments.methoddetails;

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
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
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
 * Each instance is one per-fragment scope: the memoized fragment, PreOrderManager and presenter
 * live as long as this object is held.
 */
@SuppressWarnings("unchecked")
public final class DaggerPaymentMethodDetailsComponent implements PaymentMethodDetailsComponent {
  /**
   * Wrapped in DoubleCheck, so the concrete presenter is constructed on the first get and reused
   * for every later get on this component.
   */
  private Provider<PaymentMethodDetailsPresenter> paymentMethodDetailsPresenterProvider;
  /**
   * The contract-typed presenter injected into the fragment; the module's provide method builds it
   * from the concrete presenter provider above.
   */
  private Provider<PaymentMethodDetailsContract.Presenter> providePresenterProvider;
  private MembersInjector<PaymentMethodDetailsFragment> paymentMethodDetailsFragmentMembersInjector;
  /**
   * Memoized, so fragment() returns the same BaseFragment on every call.
   */
  private Provider<BaseFragment> providesFragmentProvider;
  /**
   * This field and the ones down to paymentMethodsManagerProvider are uncached wrappers: each get
   * asks the parent component again, so the result is whatever the parent hands out at that
   * moment.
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
   * Built here from parent-backed helpers rather than taken from the parent, and memoized, so each
   * component instance owns its own PreOrderManager.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Private, so Builder.build, after its null checks, is the only way to create an instance.
   */
  private DaggerPaymentMethodDetailsComponent(Builder builder) {
    // A Java assert runs only when assertions are enabled; otherwise a null builder would first
    // fail inside initialize.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: Java passes the field's current value when a factory's create is
   * called, so the parent wrappers must be set before PreOrderManager, the presenters and the
   * members injector that take them as arguments. Moving those later blocks up would hand them
   * null providers.
   */
  private void initialize(final Builder builder) {

    // BaseFragmentModule is read from the builder now, and DoubleCheck makes later gets return the
    // first fragment it produced.
    this.providesFragmentProvider =
        DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));

    // The parent is read from the builder when the factory is created; each get then calls the
    // parent's activity() and throws NullPointerException with this message if the parent returns
    // null.
    this.activityProvider =
        new Factory<BaseActivity>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public BaseActivity get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.fragmentNavigationManagerProvider =
        new Factory<FragmentNavigationManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public FragmentNavigationManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.fragmentNavigationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.navigationCallbackProvider =
        new Factory<NavigationCallback>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public NavigationCallback get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.navigationCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public TenantApplication get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationContextProvider =
        new Factory<Context>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.applicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Only the presenter consumes resources inside this component; the accessor below exposes it
    // as well.
    this.resourcesProvider =
        new Factory<Resources>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public CurrentSession get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.currentSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public PermissionsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.permissionsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public AvatarManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.avatarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public PepperSdk get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.pepperSdk(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public VersioningService get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.versioningService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Besides its accessor, the event bus is passed to the fragment's members injector.
    this.eventBusProvider =
        new Factory<Bus>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Shared by PreOrderManager, the presenter and the fragment injector; since this factory does
    // not cache, each consumer gets a fresh parent lookup.
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public PepperStorageHelper get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.storageHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Consumed by both PreOrderManager and the presenter as their first constructor dependency.
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public PepperSdkHelper get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.sdkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.googleApiClientManagerProvider =
        new Factory<GoogleApiClientManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public GoogleApiClientManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.googleApiClientManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationUpdatesManagerProvider =
        new Factory<LocationUpdatesManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public LocationUpdatesManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.locationUpdatesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.favouriteLocationsManagerProvider =
        new Factory<FavouriteLocationsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public FavouriteLocationsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.favouriteLocationsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public MenuItemDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.menuItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public HistoryItemDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.historyItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public AccountSectionDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.accountSectionDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public AnchorButtonDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.anchorButtonDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Within this component only the presenter depends on the top-up manager.
    this.topUpManagerProvider =
        new Factory<TopUpManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public TopUpManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.topUpManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.favouriteProductsManagerProvider =
        new Factory<FavouriteProductsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public FavouriteProductsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.favouriteProductsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Feeds both PreOrderManager and the presenter as their last argument.
    this.uiLoadingManagerProvider =
        new Factory<UILoadingManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public UILoadingManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.uiLoadingManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.paymentMethodsManagerProvider =
        new Factory<PaymentMethodsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public PaymentMethodsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.paymentMethodsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // PreOrderManager_Factory takes the three providers in this order; DoubleCheck means the first
    // preOrderManager() call constructs it and later calls on this component return that same
    // instance.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));

    // Arguments must follow the factory's create order: sdkHelper, storageHelper, topUpManager,
    // resources, uiLoadingManager. Because these are Provider objects, the presenter's
    // dependencies are fetched only when the presenter is first built.
    this.paymentMethodDetailsPresenterProvider =
        DoubleCheck.provider(
            PaymentMethodDetailsPresenter_Factory.create(
                sdkHelperProvider,
                storageHelperProvider,
                topUpManagerProvider,
                resourcesProvider,
                uiLoadingManagerProvider));

    // The module's provide method receives the memoized concrete presenter; wrapping this too in
    // DoubleCheck means the module method runs at most once per component.
    this.providePresenterProvider =
        DoubleCheck.provider(
            PaymentMethodDetailsModule_ProvidePresenterFactory.create(
                builder.paymentMethodDetailsModule, paymentMethodDetailsPresenterProvider));

    // The injector keeps these four providers and pulls from them on each injectMembers call, so
    // the presenter is shared while the other three are re-fetched from the parent.
    this.paymentMethodDetailsFragmentMembersInjector =
        PaymentMethodDetailsFragment_MembersInjector.create(
            navigationCallbackProvider,
            eventBusProvider,
            storageHelperProvider,
            providePresenterProvider);
  }

  /**
   * Returns the BaseFragment memoized in initialize.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * Like the other parent-backed accessors down to paymentMethodsManager, this is not cached here;
   * every call reaches the parent and fails with NullPointerException if the parent returns null.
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
   * Unlike the accessors above, this returns the component-local PreOrderManager built in
   * initialize, not one taken from the parent.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Injecting the same fragment twice assigns the same presenter instance again but repeats the
   * parent lookups for the navigation callback, event bus and storage helper.
   */
  @Override
  public void inject(PaymentMethodDetailsFragment paymentMethodDetailsFragment) {
    paymentMethodDetailsFragmentMembersInjector.injectMembers(paymentMethodDetailsFragment);
  }

  /**
   * All three inputs are mandatory: setters reject null at once with NullPointerException, and
   * build reports the first missing input in fixed order with IllegalStateException naming its
   * type.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;
    private PaymentMethodDetailsModule paymentMethodDetailsModule;
    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    /**
     * Checks run in declaration order, so with nothing set the error names BaseFragmentModule
     * first.
     */
    public PaymentMethodDetailsComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (paymentMethodDetailsModule == null) {
        throw new IllegalStateException(PaymentMethodDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaymentMethodDetailsComponent(this);
    }

    /**
     * Returns this for chaining; calling it again replaces the earlier module.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder paymentMethodDetailsModule(PaymentMethodDetailsModule paymentMethodDetailsModule) {
      this.paymentMethodDetailsModule = Preconditions.checkNotNull(paymentMethodDetailsModule);
      return this;
    }

    /**
     * Supplies the parent from which every uncached provider in initialize obtains its object.
     */
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
