/*
 * Wires together the objects one activity screen needs. `initialize` builds a graph of providers
 * once: activity-level values come from a `BaseActivityModule`, and app-wide values are forwarded
 * from an `ApplicationComponent`. Each getter then simply calls its matching provider. Providers
 * wrapped in `DoubleCheck` keep their first result, so repeated calls on one component return the
 * same instance; forwarding providers keep nothing and ask the `ApplicationComponent` again on
 * every call. Instances are only made through `builder()`, which requires both dependencies, and
 * `initialize` must assign each provider before any later factory receives it as an argument.
 */
package com.elnono.tenants.tenantname.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.commons.NavigationCallback_Factory;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.AccountSectionDataSource;
import com.elnono.tenants.tenantname.data.source.AnchorButtonDataSource;
import com.elnono.tenants.tenantname.data.source.HistoryItemDataSource;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.elnono.tenants.tenantname.managers.FavouriteLocationsManager;
import com.elnono.tenants.tenantname.managers.FavouriteLocationsManager_Factory;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager_Factory;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager_Factory;
import com.elnono.tenants.tenantname.managers.GoogleApiClientManager;
import com.elnono.tenants.tenantname.managers.GoogleApiClientManager_Factory;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager_Factory;
import com.elnono.tenants.tenantname.managers.PaymentMethodsManager;
import com.elnono.tenants.tenantname.managers.PaymentMethodsManager_Factory;
import com.elnono.tenants.tenantname.managers.PermissionsManager;
import com.elnono.tenants.tenantname.managers.TopUpManager;
import com.elnono.tenants.tenantname.managers.TopUpManager_Factory;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager_Factory;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.PepperSdk;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements every accessor of `AbstractActivityComponent` by delegating to one provider field per
 * type. The fields are assigned once in `initialize` and never reassigned afterwards.
 */
public final class DaggerAbstractActivityComponent implements AbstractActivityComponent {
  /**
   * Cached provider for the activity. Several factories below receive this same provider, so they
   * all see one activity instance per component.
   */
  private Provider<BaseActivity> providesActivityProvider;
  private Provider<FragmentManager> providesFragmentManagerProvider;
  /**
   * A boxed `Integer` because `Provider` needs a reference type; its value comes from
   * `BaseActivityModule` and is read once, then reused.
   */
  private Provider<Integer> providesFragmentContainerProvider;
  private Provider<FragmentNavigationManager.NavigationListener> providesNavigationListenerProvider;
  /**
   * Depends on the four providers declared just above it, which `initialize` must assign before
   * building this one.
   */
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
  /**
   * Declared before `uILoadingManagerProvider`, but `initialize` assigns it after that provider.
   * It is the assignment order, not the declaration order, that must respect dependencies.
   */
  private Provider<TopUpManager> topUpManagerProvider;
  private Provider<FavouriteProductsManager> favouriteProductsManagerProvider;
  private Provider<UILoadingManager> uILoadingManagerProvider;
  private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;

  /**
   * Private, so `build()` is the only entry point and its null checks always run first. The
   * `assert` only fires when Java assertions are enabled at runtime.
   */
  private DaggerAbstractActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh, empty `Builder`. Both `baseActivityModule` and `applicationComponent` must be
   * set on it before `build()` succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Suppresses the unchecked warnings raised by the raw generic factory and provider types used in
   * the wiring below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // `DoubleCheck.provider` memoizes with locking, so the module's activity method runs at most
    // once per component, on the first `get()`. Later calls return that cached object.
    this.providesActivityProvider =
        DoubleCheck.provider(BaseActivityModule_ProvidesActivityFactory.create(builder.baseActivityModule));
    this.providesFragmentManagerProvider =
        DoubleCheck.provider(
            BaseActivityModule_ProvidesFragmentManagerFactory.create(builder.baseActivityModule));
    this.providesFragmentContainerProvider =
        DoubleCheck.provider(
            BaseActivityModule_ProvidesFragmentContainerFactory.create(builder.baseActivityModule));
    this.providesNavigationListenerProvider =
        DoubleCheck.provider(
            BaseActivityModule_ProvidesNavigationListenerFactory.create(builder.baseActivityModule));
    // Needs the activity, fragment manager, container and listener providers assigned above.
    // Moving this before them would hand a null provider to the factory.
    this.fragmentNavigationManagerProvider =
        DoubleCheck.provider(
            FragmentNavigationManager_Factory.create(
                providesActivityProvider,
                providesFragmentManagerProvider,
                providesFragmentContainerProvider,
                providesNavigationListenerProvider));
    // Receives the cached navigation manager provider, so `navigationCallback()` and
    // `fragmentNavigationManager()` work with the same manager instance.
    this.navigationCallbackProvider =
        DoubleCheck.provider(
            NavigationCallback_Factory.create(providesActivityProvider, fragmentNavigationManagerProvider));
    // Copies `builder.applicationComponent` into a final field when the factory is created, so
    // later changes to the builder do not reach this provider. It is not wrapped in `DoubleCheck`,
    // so every `get()` calls `tenantApplication()` on the app component again; whether that gives
    // the same object depends on that component.
    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public TenantApplication get() {
            // Throws `NullPointerException` with this message if the app component returns null,
            // instead of letting a null flow into dependent objects.
            return Preconditions.checkNotNull(
                applicationComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same forwarding pattern as above: a field snapshot of the app component, a fresh call on
    // each `get()`, and a null check on the result.
    this.applicationContextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.applicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new Factory<Resources>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                applicationComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Forwarded uncached, so any caching of the session object is left to `ApplicationComponent`,
    // not to this class.
    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public CurrentSession get() {
            return Preconditions.checkNotNull(
                applicationComponent.currentSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PermissionsManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.permissionsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AvatarManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.avatarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                applicationComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PepperSdk get() {
            return Preconditions.checkNotNull(
                applicationComponent.pepperSdk(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public VersioningService get() {
            return Preconditions.checkNotNull(
                applicationComponent.versioningService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The event bus provider is consumed below by `GoogleApiClientManager` and
    // `LocationUpdatesManager`. It is assigned here, before them, so those factories receive a
    // non-null provider.
    this.eventBusProvider =
        new Factory<Bus>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                applicationComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Used by `FavouriteLocationsManager`, `FavouriteProductsManager` and `PaymentMethodsManager`,
    // all of which are built after this assignment.
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PepperStorageHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.storageHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Used by the top-up, favourite-products and payment-methods managers further down, so it must
    // stay ahead of them.
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PepperSdkHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.sdkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Cached, so `LocationUpdatesManager`, `FavouriteLocationsManager` and direct callers of
    // `googleApiClientManager()` all share one instance per component.
    this.googleApiClientManagerProvider =
        DoubleCheck.provider(GoogleApiClientManager_Factory.create(providesActivityProvider, eventBusProvider));
    // Takes five providers: the four app-level ones forwarded above, plus the cached Google API
    // client manager. Every one of them must already be assigned at this point.
    this.locationUpdatesManagerProvider =
        DoubleCheck.provider(
            LocationUpdatesManager_Factory.create(
                resourcesProvider,
                googleApiClientManagerProvider,
                permissionsManagerProvider,
                eventBusProvider,
                currentSessionProvider));
    // Mixes forwarded app-level providers (context, storage helper) with the activity-scoped
    // Google API client manager. The resulting object is cached per component.
    this.favouriteLocationsManagerProvider =
        DoubleCheck.provider(
            FavouriteLocationsManager_Factory.create(
                applicationContextProvider, storageHelperProvider, googleApiClientManagerProvider));
    // Each of the four data source providers from here on forwards to `ApplicationComponent`
    // without caching, in the same pattern as the earlier forwarding factories.
    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MenuItemDataSource get() {
            return Preconditions.checkNotNull(
                applicationComponent.menuItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public HistoryItemDataSource get() {
            return Preconditions.checkNotNull(
                applicationComponent.historyItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AccountSectionDataSource get() {
            return Preconditions.checkNotNull(
                applicationComponent.accountSectionDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public AnchorButtonDataSource get() {
            return Preconditions.checkNotNull(
                applicationComponent.anchorButtonDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Assigned before `TopUpManager`, `FavouriteProductsManager` and `PaymentMethodsManager`
    // because all three take it. Being cached, they share a single loading manager with
    // `uiLoadingManager()`.
    this.uILoadingManagerProvider =
        DoubleCheck.provider(UILoadingManager_Factory.create(providesActivityProvider));
    // Built from the cached activity, the uncached SDK helper and the shared loading manager.
    this.topUpManagerProvider =
        DoubleCheck.provider(
            TopUpManager_Factory.create(providesActivityProvider, sdkHelperProvider, uILoadingManagerProvider));
    // Takes no activity provider, only the SDK helper, storage helper and loading manager. It is
    // still cached per component.
    this.favouriteProductsManagerProvider =
        DoubleCheck.provider(
            FavouriteProductsManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uILoadingManagerProvider));
    // The last assignment, and the one with the most dependencies. The activity, SDK helper,
    // storage helper and loading manager are all assigned earlier in this method.
    this.paymentMethodsManagerProvider =
        DoubleCheck.provider(
            PaymentMethodsManager_Factory.create(
                providesActivityProvider, sdkHelperProvider, storageHelperProvider, uILoadingManagerProvider));
  }

  /**
   * The first call runs the module's activity method through `DoubleCheck`; every later call
   * returns that same cached instance.
   */
  @Override
  public BaseActivity activity() {
    return providesActivityProvider.get();
  }

  @Override
  public FragmentNavigationManager fragmentNavigationManager() {
    // The first call constructs the manager along with any of its four dependencies not yet
    // created. Later calls reuse the cached manager.
    return fragmentNavigationManagerProvider.get();
  }

  @Override
  public NavigationCallback navigationCallback() {
    return navigationCallbackProvider.get();
  }

  /**
   * Unlike the activity-scoped getters, this one reaches
   * `ApplicationComponent.tenantApplication()` on every call, because its provider is not cached.
   */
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

  /**
   * Returns the same instance that `LocationUpdatesManager` and `FavouriteLocationsManager`
   * received, provided they were created from this component.
   */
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

  /**
   * The first call also creates the shared loading manager if no earlier getter has already
   * triggered it.
   */
  @Override
  public TopUpManager topUpManager() {
    return topUpManagerProvider.get();
  }

  @Override
  public FavouriteProductsManager favouriteProductsManager() {
    return favouriteProductsManagerProvider.get();
  }

  /**
   * Method name casing differs from the field name (`uILoadingManagerProvider`). The getter name
   * is the one `AbstractActivityComponent` declares.
   */
  @Override
  public UILoadingManager uiLoadingManager() {
    return uILoadingManagerProvider.get();
  }

  @Override
  public PaymentMethodsManager paymentMethodsManager() {
    return paymentMethodsManagerProvider.get();
  }

  /**
   * Collects the two required dependencies. The builder is kept only until `initialize` has copied
   * what it needs into the providers.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;
    private ApplicationComponent applicationComponent;
    private Builder() {
    }

    /**
     * Fails with `IllegalStateException` naming the missing type if either setter was never
     * called. If both are set, each `build()` call makes a new component with its own cached
     * instances.
     */
    public AbstractActivityComponent build() {
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAbstractActivityComponent(this);
    }

    /**
     * `checkNotNull` rejects null here, so the null check in `build()` only catches a setter that
     * was never called. Calling this twice keeps the last module.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    /**
     * Same rule as the module setter: a null argument throws immediately, and a repeated call
     * replaces the previously stored component.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
