/*
 * Assembles the object graph for the main screen from an activity module, a main module and an
 * application-level component, and hands it out through accessor methods and by filling a
 * MainActivity's injected members. Builder collects the three inputs and build() refuses to go on
 * until all are set; the private constructor then runs initialize() once, which wires every
 * provider before any accessor or inject() can be called. Activity-level objects are wrapped in
 * DoubleCheck, so each is created lazily on first request and then shared for the life of one
 * component instance. Objects owned by the application component are fetched from it again on
 * every request and null-checked each time.
 */
package com.elnono.tenants.tenantname.features.main;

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

/**
 * Holds one Provider per object it can supply; the fields are filled only inside initialize() and
 * are not reassigned afterwards, so every accessor and inject() sees the same wiring for the life
 * of the instance.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
  private Provider<BaseActivity> providesActivityProvider;
  private Provider<FragmentNavigationManager.NavigationListener> providesNavigationListenerProvider;
  private Provider<FragmentManager> providesFragmentManagerProvider;
  /**
   * The boxed Integer comes from BaseActivityModule and is passed into FragmentNavigationManager
   * alongside the FragmentManager.
   */
  private Provider<Integer> providesFragmentContainerProvider;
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
  private Provider<UILoadingManager> uILoadingManagerProvider;
  private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;
  /**
   * Two presenter providers exist: this one builds the concrete MainPresenter, and the next lets
   * MainModule turn that instance into the MainContract.Presenter that the activity receives.
   */
  private Provider<MainPresenter> mainPresenterProvider;
  private Provider<MainContract.Presenter> provideMainPresenterProvider;
  /**
   * Built last in initialize() from six of the providers above; inject() only delegates to it.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already confirmed that all three inputs are
   * non-null before this runs.
   */
  private DaggerMainActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder, so separate components built this way share no
   * cached instances.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create(...) call takes the Provider objects as they are at
   * that moment: a provider must be assigned before any later factory that lists it, or that
   * factory would capture null and fail on its first get(). For example, uILoadingManagerProvider
   * is assigned before topUpManagerProvider even though its field is declared after it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck memoises the first value the module factory returns, so activity() and every
    // manager that depends on the activity receive one shared BaseActivity per component.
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

    // Depends on all four BaseActivityModule providers above; nothing is built yet, and the first
    // get() creates the activity, fragment manager, container id and listener in turn, then the
    // manager itself.
    this.fragmentNavigationManagerProvider =
        DoubleCheck.provider(
            FragmentNavigationManager_Factory.create(
                providesActivityProvider,
                providesFragmentManagerProvider,
                providesFragmentContainerProvider,
                providesNavigationListenerProvider));

    // Worked trace: a first navigationCallback() call makes DoubleCheck run this factory, which
    // pulls the activity and creates the FragmentNavigationManager; a later
    // fragmentNavigationManager() call then returns that same manager rather than a second one.
    this.navigationCallbackProvider =
        DoubleCheck.provider(
            NavigationCallback_Factory.create(
                providesActivityProvider, fragmentNavigationManagerProvider));

    // From here, application-level objects use plain Factory wrappers with no DoubleCheck, so this
    // component never caches them; each get() asks the ApplicationComponent again, and whether it
    // returns the same instance is up to that component.
    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          // The component is read from the builder once, when this factory is created, so setting
          // a different component on the same builder afterwards does not change what an already
          // built component uses.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public TenantApplication get() {
            // If the application component returns null, this throws NullPointerException with the
            // given message at the point of use, not when the component is built.
            return Preconditions.checkNotNull(
                applicationComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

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

    // Shares the cached activity with the other activity-scoped managers and takes the event bus
    // from the application component.
    this.googleApiClientManagerProvider =
        DoubleCheck.provider(
            GoogleApiClientManager_Factory.create(providesActivityProvider, eventBusProvider));

    // Reuses the single cached GoogleApiClientManager from the previous step, so location updates
    // and favourite locations work against the same client manager.
    this.locationUpdatesManagerProvider =
        DoubleCheck.provider(
            LocationUpdatesManager_Factory.create(
                resourcesProvider,
                googleApiClientManagerProvider,
                permissionsManagerProvider,
                eventBusProvider,
                currentSessionProvider));

    // Mixes sources: context and storage helper come fresh from the application component on each
    // creation, while the Google API client manager is the cached one above.
    this.favouriteLocationsManagerProvider =
        DoubleCheck.provider(
            FavouriteLocationsManager_Factory.create(
                applicationContextProvider, storageHelperProvider, googleApiClientManagerProvider));

    // The four data sources follow the same pass-through pattern as the earlier application-level
    // factories; only menuItemDataSourceProvider is fed into another object here, the presenter.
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

    // Must precede the three managers below, which each receive this provider; caching it means
    // the top-up, favourite products, payment methods and presenter objects all share one
    // UILoadingManager.
    this.uILoadingManagerProvider =
        DoubleCheck.provider(UILoadingManager_Factory.create(providesActivityProvider));

    // Uses the activity, the SDK helper and the shared loading manager; it is created only when
    // topUpManager() is first called, since nothing else in this graph depends on it.
    this.topUpManagerProvider =
        DoubleCheck.provider(
            TopUpManager_Factory.create(
                providesActivityProvider, sdkHelperProvider, uILoadingManagerProvider));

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

    // Draws on nine providers, mixing cached activity-level managers with application-level
    // objects; because it is wrapped in DoubleCheck, one MainPresenter exists per component.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                sdkHelperProvider,
                storageHelperProvider,
                eventBusProvider,
                locationUpdatesManagerProvider,
                favouriteLocationsManagerProvider,
                avatarManagerProvider,
                currentSessionProvider,
                menuItemDataSourceProvider,
                uILoadingManagerProvider));

    // MainModule receives the cached MainPresenter provider and yields the contract-typed
    // presenter; this result is itself cached, so repeated injections get the same presenter.
    this.provideMainPresenterProvider =
        DoubleCheck.provider(
            MainModule_ProvideMainPresenterFactory.create(
                builder.mainModule, mainPresenterProvider));

    // The six providers are passed in this exact order, and it must stay aligned with the
    // parameter order of MainActivity_MembersInjector.create, which is positional.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            storageHelperProvider,
            eventBusProvider,
            versioningServiceProvider,
            fragmentNavigationManagerProvider,
            navigationCallbackProvider,
            provideMainPresenterProvider);
  }

  /**
   * Every accessor below just calls get() on its provider: for DoubleCheck-backed ones, repeated
   * calls return the first instance; for the application-level ones, each call queries the
   * ApplicationComponent again.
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
  public NavigationCallback navigationCallback() {
    return navigationCallbackProvider.get();
  }

  /**
   * Exposes application-level objects through this component too, so code that only holds this
   * component can still reach them.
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
   * Fills the activity's injected members from the cached providers; injecting the same or another
   * activity through this component again supplies the same navigation manager, callback and
   * presenter instances as the first time.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Collects the three required inputs; each setter rejects null immediately, and build() reports
   * the first input still unset.
   */
  public static final class Builder {
    private BaseActivityModule baseActivityModule;
    private MainModule mainModule;
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in a fixed order (activity module, main module, application component), so with
     * all three missing the IllegalStateException names only BaseActivityModule. Calling build()
     * twice yields two components with separate caches but the same modules.
     */
    public MainActivityComponent build() {
      // Failing here, rather than when a provider is first used, keeps a half-wired component from
      // ever being returned.
      if (baseActivityModule == null) {
        throw new IllegalStateException(
            BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so build() can rely
     * on a set field being non-null; calling a setter again simply replaces the earlier value.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Every application-level factory in initialize() copies this value when build() runs, so it
     * must be set before build() is called.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
