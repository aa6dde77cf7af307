/*
 * Builds the dependency graph for WelcomeActivity from two inputs: a BaseActivityModule for
 * activity-bound values and an ApplicationComponent for application-wide objects. Builder checks
 * that both are set; initialize then assigns every Provider field once, in dependency order. The
 * accessor methods and inject only call those providers. Managers created here are wrapped in
 * DoubleCheck, so each is built on first use and reused for the component's lifetime. Values taken
 * from the application component are fetched again on every get, and a null result is turned into
 * a NullPointerException.
 */
package com.elnono.tenants.tenantname.features.welcome;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.commons.NavigationCallback_Factory;
import com.elnono.tenants.tenantname.dagger.ApplicationComponent;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule_ProvidesActivityFactory;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule_ProvidesFragmentContainerFactory;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule_ProvidesFragmentManagerFactory;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule_ProvidesNavigationListenerFactory;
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWelcomeActivityComponent implements WelcomeActivityComponent {
  /**
   * The first four providers come from BaseActivityModule factories and feed
   * FragmentNavigationManager and the other activity-bound managers.
   */
  private Provider<BaseActivity> providesActivityProvider;
  private Provider<FragmentManager> providesFragmentManagerProvider;
  private Provider<Integer> providesFragmentContainerProvider;
  private Provider<FragmentNavigationManager.NavigationListener> providesNavigationListenerProvider;
  private Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;
  /**
   * Up to sdkHelperProvider, and again for the four data source fields, these providers delegate
   * to builder.applicationComponent rather than building anything themselves.
   */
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
  /**
   * Managers created in this component. Their providers are DoubleCheck-cached, so every dependent
   * that calls get receives one shared instance.
   */
  private Provider<GoogleApiClientManager> googleApiClientManagerProvider;
  private Provider<LocationUpdatesManager> locationUpdatesManagerProvider;
  private Provider<FavouriteLocationsManager> favouriteLocationsManagerProvider;
  private Provider<MenuItemDataSource> menuItemDataSourceProvider;
  private Provider<HistoryItemDataSource> historyItemDataSourceProvider;
  private Provider<AccountSectionDataSource> accountSectionDataSourceProvider;
  private Provider<AnchorButtonDataSource> anchorButtonDataSourceProvider;
  private Provider<TopUpManager> topUpManagerProvider;
  private Provider<FavouriteProductsManager> favouriteProductsManagerProvider;
  private Provider<UILoadingManager> uILoadingManagerProvider;
  private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;
  private Provider<NavigationCallback> navigationCallbackProvider;
  /**
   * Assigned last in initialize, because it receives five providers that must already exist.
   */
  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked both inputs. The
   * assert is evaluated only when assertions are enabled.
   */
  private DaggerWelcomeActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each module factory is wrapped in DoubleCheck, so the activity, fragment manager, container
    // value and navigation listener are computed once and then reused.
    this.providesActivityProvider = DoubleCheck
        .provider(BaseActivityModule_ProvidesActivityFactory.create(builder.baseActivityModule));
    this.providesFragmentManagerProvider =
        DoubleCheck.provider(
            BaseActivityModule_ProvidesFragmentManagerFactory.create(builder.baseActivityModule));
    this.providesFragmentContainerProvider =
        DoubleCheck.provider(
            BaseActivityModule_ProvidesFragmentContainerFactory.create(builder.baseActivityModule));
    this.providesNavigationListenerProvider =
        DoubleCheck.provider(
            BaseActivityModule_ProvidesNavigationListenerFactory.create(
                builder.baseActivityModule));
    // Receives the four provider objects, not their values, so the module is not called until the
    // manager is first requested. Those fields must already be assigned at this point; a factory
    // created earlier would capture null references.
    this.fragmentNavigationManagerProvider = DoubleCheck.provider(
            FragmentNavigationManager_Factory.create(
            providesActivityProvider,
            providesFragmentManagerProvider,
            providesFragmentContainerProvider,
            providesNavigationListenerProvider));
    // The factory copies the application component reference into its own field. Its get asks that
    // component again on each call, so nothing is cached here.
    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public TenantApplication get() {
            // checkNotNull throws NullPointerException with this message if the application
            // component returns null, so a dependent never receives null.
            return Preconditions.checkNotNull(
                applicationComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The application-level factories that follow use the same delegation and differ only in which
    // accessor they call.
    this.applicationContextProvider =
        new Factory<Context>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                applicationComponent.applicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new Factory<Resources>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                applicationComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public CurrentSession get() {
            return Preconditions.checkNotNull(
                applicationComponent.currentSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PermissionsManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.permissionsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AvatarManager get() {
            return Preconditions.checkNotNull(
                applicationComponent.avatarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                applicationComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PepperSdk get() {
            return Preconditions.checkNotNull(
                applicationComponent.pepperSdk(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public VersioningService get() {
            return Preconditions.checkNotNull(
                applicationComponent.versioningService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.eventBusProvider =
        new Factory<Bus>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                applicationComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PepperStorageHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.storageHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public PepperSdkHelper get() {
            return Preconditions.checkNotNull(
                applicationComponent.sdkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Built from the activity and event bus providers. Because it is cached, the location updates
    // and favourite locations managers below share one GoogleApiClientManager instance.
    this.googleApiClientManagerProvider =
        DoubleCheck.provider(
            GoogleApiClientManager_Factory.create(providesActivityProvider, eventBusProvider));
    // Must come after the resources, Google API client, permissions, event bus and session
    // providers, since it takes all five here.
    this.locationUpdatesManagerProvider =
        DoubleCheck.provider(
            LocationUpdatesManager_Factory.create(
                resourcesProvider,
                googleApiClientManagerProvider,
                permissionsManagerProvider,
                eventBusProvider,
                currentSessionProvider));
    // Takes the application Context instead of the activity, plus the storage helper and the
    // cached GoogleApiClientManager provider.
    this.favouriteLocationsManagerProvider =
        DoubleCheck.provider(
            FavouriteLocationsManager_Factory.create(
                applicationContextProvider, storageHelperProvider, googleApiClientManagerProvider));
    // The data sources are plain delegations to the application component again, fetched anew on
    // every get.
    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public MenuItemDataSource get() {
            return Preconditions.checkNotNull(
                applicationComponent.menuItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public HistoryItemDataSource get() {
            return Preconditions.checkNotNull(
                applicationComponent.historyItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AccountSectionDataSource get() {
            return Preconditions.checkNotNull(
                applicationComponent.accountSectionDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final ApplicationComponent applicationComponent =
              builder.applicationComponent;

          @Override
          public AnchorButtonDataSource get() {
            return Preconditions.checkNotNull(
                applicationComponent.anchorButtonDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Assigned before the top-up, favourite products and payment methods managers because all
    // three take this provider. Moving it below topUpManagerProvider would pass null into
    // TopUpManager_Factory.
    this.uILoadingManagerProvider =
        DoubleCheck.provider(UILoadingManager_Factory.create(providesActivityProvider));
    this.topUpManagerProvider =
        DoubleCheck.provider(
            TopUpManager_Factory.create(
                providesActivityProvider, sdkHelperProvider, uILoadingManagerProvider));
    // Favourite products and payment methods both combine the SDK helper, the storage helper and
    // the cached UILoadingManager; payment methods also takes the activity.
    this.favouriteProductsManagerProvider =
        DoubleCheck.provider(
            FavouriteProductsManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uILoadingManagerProvider));
    this.paymentMethodsManagerProvider =
        DoubleCheck.provider(
            PaymentMethodsManager_Factory.create(
                providesActivityProvider,
                sdkHelperProvider,
                storageHelperProvider,
                uILoadingManagerProvider));
    // Built on fragmentNavigationManagerProvider, so the callback and WelcomeActivity work with
    // the same FragmentNavigationManager.
    this.navigationCallbackProvider =
        DoubleCheck.provider(
            NavigationCallback_Factory.create(
                providesActivityProvider, fragmentNavigationManagerProvider));
    // Hands WelcomeActivity's injected members their providers. The storage helper, event bus and
    // versioning service come from the application component; the navigation manager and callback
    // come from this component's caches.
    this.welcomeActivityMembersInjector =
        WelcomeActivity_MembersInjector.create(
            storageHelperProvider,
            eventBusProvider,
            versioningServiceProvider,
            fragmentNavigationManagerProvider,
            navigationCallbackProvider);
  }

  /**
   * Each accessor calls get on its matching provider. Cached entries return the same object every
   * time, while application-level entries ask the application component afresh.
   */
  @Override
  public BaseActivity activity() {
    return providesActivityProvider.get();
  }

  @Override
  public FragmentNavigationManager fragmentNavigationManager() {
    return fragmentNavigationManagerProvider.get();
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
    return uILoadingManagerProvider.get();
  }

  @Override
  public PaymentMethodsManager paymentMethodsManager() {
    return paymentMethodsManagerProvider.get();
  }

  /**
   * Until this runs, WelcomeActivity's injected fields are unset. Each call assigns them again
   * from the same providers.
   */
  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  /**
   * Backed by the same cached provider that WelcomeActivity receives through inject, so both see
   * one NavigationCallback.
   */
  @Override
  public NavigationCallback navigationCallback() {
    return navigationCallbackProvider.get();
  }

  /**
   * Collects the two required inputs. The setters return this for chaining and reject null
   * immediately through checkNotNull, so build only has to catch inputs that were never set.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public WelcomeActivityComponent build() {
      // A missing input fails here with IllegalStateException. For example, omitting
      // applicationComponent gives ApplicationComponent's canonical name followed by " must be
      // set".
      if (baseActivityModule == null) {
        throw new IllegalStateException(
            BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself to the constructor, and initialize reads both inputs from it
      // once.
      return new DaggerWelcomeActivityComponent(this);
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
