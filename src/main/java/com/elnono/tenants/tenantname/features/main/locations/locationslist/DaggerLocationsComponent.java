/*
 * Builds the object graph for the locations list screen. A Builder collects a LocationsModule, a
 * BaseFragmentModule and a MainActivityComponent, and build() refuses to continue unless all three
 * are set. The constructor then runs initialize once, which creates every provider in dependency
 * order. Most providers forward each request to the matching MainActivityComponent accessor. The
 * fragment, PreOrderManager, LocationsPresenter and presenter bindings are wrapped in DoubleCheck,
 * so each component instance hands out a single shared object for them. inject(LocationsFragment)
 * fills a fragment's fields through the members injector, which is created last because it depends
 * on the presenter binding.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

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

public final class DaggerLocationsComponent implements LocationsComponent{
  /**
   * Wrapped in DoubleCheck in initialize, so fragment() returns the same BaseFragment for the
   * whole life of this component instead of calling the module again.
   */
  private Provider<BaseFragment> providesFragmentProvider;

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
   * Cached provider: the PreOrderManager is built once from the sdk helper, storage helper and
   * loading manager providers, then reused on every later request.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Cached, so any number of requests within this component yield one LocationsPresenter.
   */
  private Provider<LocationsPresenter> locationsPresenterProvider;

  /**
   * The presenter the fragment receives, obtained from LocationsModule and cached so repeated
   * injections share it.
   */
  private Provider<LocationsContract.Presenter> providePresenterProvider;

  /**
   * Set last in initialize; inject() depends on it being non-null, which holds once the
   * constructor returns.
   */
  private MembersInjector<LocationsFragment> locationsFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), which has already checked that all three dependencies
   * are set, so the assert restates that guarantee; it is checked only when the JVM runs with
   * assertions enabled.
   */
  private DaggerLocationsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: the returned Builder starts empty and must receive all three dependencies before
   * build() succeeds.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters here: a provider must be assigned before any later line passes it on. For
   * example, the PreOrderManager line reads sdkHelperProvider, storageHelperProvider and
   * uiLoadingManagerProvider at the moment it runs. If that line were moved above their
   * assignments, it would receive null references. The Builder's fields are only read during this
   * method.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck creates the value lazily on the first get() and then caches it, so the
    // BaseFragmentModule's fragment method runs at most once per component.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    this.activityProvider = new Factory<BaseActivity>(){
      // Each anonymous Factory copies the parent component reference into its own final field when
      // it is created. Its get() delegates on every call without caching anything, so the lifetime
      // of the returned object is whatever the parent gives it.
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public BaseActivity get() {  
        BaseActivity provided = mainActivityComponent.activity();
        // The parent's accessor must not return null. A null is turned into a NullPointerException
        // at lookup time: if mainActivityComponent.activity() returned null, activity() here would
        // throw rather than pass null on to callers.
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Like the activity provider, this provider is used only by the fragmentNavigationManager()
    // accessor; no binding in initialize consumes it.
    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FragmentNavigationManager get() {  
        FragmentNavigationManager provided = mainActivityComponent.fragmentNavigationManager();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Besides its accessor, this provider is handed to the fragment members injector, so the
    // injected fragment gets its navigation callback from the parent component.
    this.navigationCallbackProvider = new Factory<NavigationCallback>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public NavigationCallback get() {  
        NavigationCallback provided = mainActivityComponent.navigationCallback();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.tenantApplicationProvider = new Factory<TenantApplication>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public TenantApplication get() {  
        TenantApplication provided = mainActivityComponent.tenantApplication();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Used only by applicationContext(); every call goes back to the parent, which decides whether
    // the same Context comes back each time.
    this.applicationContextProvider = new Factory<Context>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Context get() {  
        Context provided = mainActivityComponent.applicationContext();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.resourcesProvider = new Factory<Resources>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Resources get() {  
        Resources provided = mainActivityComponent.resources();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Feeds LocationsPresenter_Factory, which receives the provider itself rather than a resolved
    // CurrentSession.
    this.currentSessionProvider = new Factory<CurrentSession>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public CurrentSession get() {  
        CurrentSession provided = mainActivityComponent.currentSession();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The providers from here through the avatar, shared preferences, sdk and versioning ones
    // serve only their matching accessor methods. None of them is passed to any binding in this
    // component.
    this.permissionsManagerProvider = new Factory<PermissionsManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PermissionsManager get() {  
        PermissionsManager provided = mainActivityComponent.permissionsManager();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.avatarManagerProvider = new Factory<AvatarManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AvatarManager get() {  
        AvatarManager provided = mainActivityComponent.avatarManager();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.sharedPreferencesProvider = new Factory<SharedPreferences>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public SharedPreferences get() {  
        SharedPreferences provided = mainActivityComponent.sharedPreferences();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.pepperSdkProvider = new Factory<PepperSdk>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperSdk get() {  
        PepperSdk provided = mainActivityComponent.pepperSdk();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.versioningServiceProvider = new Factory<VersioningService>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public VersioningService get() {  
        VersioningService provided = mainActivityComponent.versioningService();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The event bus reaches the fragment through the members injector, as well as through the
    // eventBus() accessor.
    this.eventBusProvider = new Factory<Bus>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Bus get() {  
        Bus provided = mainActivityComponent.eventBus();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The same storage helper provider instance is shared by PreOrderManager, LocationsPresenter
    // and the fragment injector. Each get() on it asks the parent component again.
    this.storageHelperProvider = new Factory<PepperStorageHelper>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperStorageHelper get() {  
        PepperStorageHelper provided = mainActivityComponent.storageHelper();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Passed to both PreOrderManager_Factory and LocationsPresenter_Factory; both must be assigned
    // before those two lines run.
    this.sdkHelperProvider = new Factory<PepperSdkHelper>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperSdkHelper get() {  
        PepperSdkHelper provided = mainActivityComponent.sdkHelper();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The Google API client, location updates, favourites and data-source providers that follow
    // are likewise exposed only through accessors, with no consumer inside initialize.
    this.googleApiClientManagerProvider = new Factory<GoogleApiClientManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public GoogleApiClientManager get() {  
        GoogleApiClientManager provided = mainActivityComponent.googleApiClientManager();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.locationUpdatesManagerProvider = new Factory<LocationUpdatesManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public LocationUpdatesManager get() {  
        LocationUpdatesManager provided = mainActivityComponent.locationUpdatesManager();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.favouriteLocationsManagerProvider = new Factory<FavouriteLocationsManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FavouriteLocationsManager get() {  
        FavouriteLocationsManager provided = mainActivityComponent.favouriteLocationsManager();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.menuItemDataSourceProvider = new Factory<MenuItemDataSource>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public MenuItemDataSource get() {  
        MenuItemDataSource provided = mainActivityComponent.menuItemDataSource();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.historyItemDataSourceProvider = new Factory<HistoryItemDataSource>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public HistoryItemDataSource get() {  
        HistoryItemDataSource provided = mainActivityComponent.historyItemDataSource();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.accountSectionDataSourceProvider = new Factory<AccountSectionDataSource>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AccountSectionDataSource get() {  
        AccountSectionDataSource provided = mainActivityComponent.accountSectionDataSource();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.anchorButtonDataSourceProvider = new Factory<AnchorButtonDataSource>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AnchorButtonDataSource get() {  
        AnchorButtonDataSource provided = mainActivityComponent.anchorButtonDataSource();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.topUpManagerProvider = new Factory<TopUpManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public TopUpManager get() {  
        TopUpManager provided = mainActivityComponent.topUpManager();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.favouriteProductsManagerProvider = new Factory<FavouriteProductsManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FavouriteProductsManager get() {  
        FavouriteProductsManager provided = mainActivityComponent.favouriteProductsManager();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Feeds both the PreOrderManager and the LocationsPresenter; the later lines in initialize
    // rely on this field already being set.
    this.uiLoadingManagerProvider = new Factory<UILoadingManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public UILoadingManager get() {  
        UILoadingManager provided = mainActivityComponent.uiLoadingManager();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.paymentMethodsManagerProvider = new Factory<PaymentMethodsManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PaymentMethodsManager get() {  
        PaymentMethodsManager provided = mainActivityComponent.paymentMethodsManager();
        if (provided == null) {  
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Unlike the parent-backed providers, this one constructs PreOrderManager here and caches it.
    // Two calls to preOrderManager() on the same component therefore return one object.
    this.preOrderManagerProvider = DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // The presenter is built from the storage helper, sdk helper, current session and loading
    // manager providers. Thanks to DoubleCheck, it is built once no matter how often it is
    // requested.
    this.locationsPresenterProvider = DoubleCheck.provider(LocationsPresenter_Factory.create(storageHelperProvider, sdkHelperProvider, currentSessionProvider, uiLoadingManagerProvider));
    // The module method receives the cached presenter provider. Even if it calls get() several
    // times it sees one LocationsPresenter, and the outer DoubleCheck caches whatever Presenter
    // the module returns.
    this.providePresenterProvider = DoubleCheck.provider(LocationsModule_ProvidePresenterFactory.create(builder.locationsModule, locationsPresenterProvider));
    // The injector is created last because it needs providePresenterProvider. It holds the
    // navigation callback, event bus, storage helper and presenter providers for later injection.
    this.locationsFragmentMembersInjector = LocationsFragment_MembersInjector.create(navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Returns the cached BaseFragment supplied by BaseFragmentModule.
   */
  @Override
  public BaseFragment fragment() {  
    return providesFragmentProvider.get();
  }

  /**
   * Each call asks MainActivityComponent again; it throws NullPointerException if the parent
   * returns null.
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
   * Returns the component-wide cached PreOrderManager rather than delegating to the parent
   * component.
   */
  @Override
  public PreOrderManager preOrderManager() {  
    return preOrderManagerProvider.get();
  }

  /**
   * Fills the given fragment's fields from the stored providers. Injecting a second fragment, or
   * the same one twice, hands over the same cached presenter.
   */
  @Override
  public void inject(LocationsFragment locationsFragment) {  
    locationsFragmentMembersInjector.injectMembers(locationsFragment);
  }

  /**
   * Collects the three required dependencies. Each setter rejects null immediately via
   * Preconditions.checkNotNull, while build() reports any dependency that was never set.
   */
  public static final class Builder {
    private LocationsModule locationsModule;

    private BaseFragmentModule baseFragmentModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {  
    }

    /**
     * Checks run in a fixed order: base fragment module, then locations module, then parent
     * component. The first missing one is named in the IllegalStateException, so a builder with
     * only the parent component set reports BaseFragmentModule. Each build() call creates a new
     * component with its own cached instances.
     */
    public LocationsComponent build() {  
      if (baseFragmentModule == null) {  
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (locationsModule == null) {  
        throw new IllegalStateException(LocationsModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {  
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationsComponent(this);
    }

    /**
     * Calling this again replaces the earlier module; the builder is returned so calls can be
     * chained.
     */
    public Builder locationsModule(LocationsModule locationsModule) {  
      this.locationsModule = Preconditions.checkNotNull(locationsModule);
      return this;
    }

    /**
     * Required by build(); it supplies the fragment through the cached fragment provider.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {  
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    /**
     * Required by build(); nearly every provider in initialize delegates to this component.
     */
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
