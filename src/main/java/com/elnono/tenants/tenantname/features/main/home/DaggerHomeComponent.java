/*
 * Builds the dependency graph for the home fragment from a builder that takes two modules and a
 * parent MainActivityComponent. The private constructor runs initialize once, and every accessor
 * and inject() then reads from the providers it stored. Most bindings are forwarded to the parent
 * component on each get, with a null check. Only the fragment, the pre-order manager, the home
 * presenter and the presenter binding are memoized through DoubleCheck, so each of them is created
 * once per component. The presenter is built from the storage helper, SDK helper, event bus,
 * anchor button data source and current session, and inject() gives it to HomeFragment.
 */
package com.elnono.tenants.tenantname.features.main.home;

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
 * Each instance holds its own providers, so the four DoubleCheck bindings are single per
 * component, that is per build() call; building a new component yields a new presenter and a new
 * fragment binding.
 */
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Provider fields are assigned once in initialize and never reassigned; accessors read them
   * without null checks, relying on the constructor having run initialize.
   */
  private Provider<AccountSectionDataSource> accountSectionDataSourceProvider;

  private Provider<BaseActivity> activityProvider;

  private Provider<AnchorButtonDataSource> anchorButtonDataSourceProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<AvatarManager> avatarManagerProvider;

  private Provider<CurrentSession> currentSessionProvider;

  private Provider<Bus> eventBusProvider;

  private Provider<FavouriteLocationsManager> favouriteLocationsManagerProvider;

  private Provider<FavouriteProductsManager> favouriteProductsManagerProvider;

  private Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

  private Provider<GoogleApiClientManager> googleApiClientManagerProvider;

  private Provider<HistoryItemDataSource> historyItemDataSourceProvider;

  /**
   * Built last in initialize, after the presenter provider it receives; calling injectMembers on
   * it is all inject() does.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * In this class it is read only by providePresenterProvider, which passes it through HomeModule
   * to give the HomeContract.Presenter binding.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private Provider<LocationUpdatesManager> locationUpdatesManagerProvider;

  private Provider<MenuItemDataSource> menuItemDataSourceProvider;

  private Provider<NavigationCallback> navigationCallbackProvider;

  private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;

  private Provider<PepperSdk> pepperSdkProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Memoized, so repeated preOrderManager() calls on one component return one PreOrderManager
   * built from the SDK helper, storage helper and UI loading manager.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  private Provider<HomeContract.Presenter> providePresenterProvider;

  /**
   * Memoized result of BaseFragmentModule's fragment provider, so fragment() returns the same
   * BaseFragment for the life of this component.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<PepperSdkHelper> sdkHelperProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<PepperStorageHelper> storageHelperProvider;

  private Provider<TenantApplication> tenantApplicationProvider;

  private Provider<TopUpManager> topUpManagerProvider;

  private Provider<UILoadingManager> uILoadingManagerProvider;

  private Provider<VersioningService> versioningServiceProvider;

  /**
   * Private, so the only path here is Builder.build(), which has already checked that all three
   * inputs are set.
   */
  private DaggerHomeComponent(Builder builder) {
    // Runs only when the JVM has assertions enabled; otherwise a null builder would fail at the
    // first field read in initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers set the base fragment module, home module and main activity component on the returned
   * builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create() call below captures the provider objects passed to it,
   * so a provider must be assigned before any factory that takes it; moving the pre-order manager
   * assignment above the SDK helper assignment would hand PreOrderManager_Factory a null provider.
   */
  private void initialize(final Builder builder) {
    // With the DoubleCheck wrapper, the module's provider method runs on the first get and its
    // result is returned on every later get.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // Each anonymous Factory below forwards get() to the matching parent component method with no
    // caching, so whether an instance is reused is decided by the parent; a null result throws
    // NullPointerException with the given message instead of flowing into a non-null binding.
    this.activityProvider = new Factory<BaseActivity>() {
      // Read once when the factory is created, so later changes to the builder do not change which
      // parent component this provider asks.
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public BaseActivity get() {
        return Preconditions.<BaseActivity>checkNotNull(mainActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FragmentNavigationManager get() {
        return Preconditions.<FragmentNavigationManager>checkNotNull(mainActivityComponent.fragmentNavigationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.navigationCallbackProvider = new Factory<NavigationCallback>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public NavigationCallback get() {
        return Preconditions.<NavigationCallback>checkNotNull(mainActivityComponent.navigationCallback(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.tenantApplicationProvider = new Factory<TenantApplication>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public TenantApplication get() {
        return Preconditions.<TenantApplication>checkNotNull(mainActivityComponent.tenantApplication(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.applicationContextProvider = new Factory<Context>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Context get() {
        return Preconditions.<Context>checkNotNull(mainActivityComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resourcesProvider = new Factory<Resources>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Resources get() {
        return Preconditions.<Resources>checkNotNull(mainActivityComponent.resources(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.currentSessionProvider = new Factory<CurrentSession>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public CurrentSession get() {
        return Preconditions.<CurrentSession>checkNotNull(mainActivityComponent.currentSession(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.permissionsManagerProvider = new Factory<PermissionsManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PermissionsManager get() {
        return Preconditions.<PermissionsManager>checkNotNull(mainActivityComponent.permissionsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.avatarManagerProvider = new Factory<AvatarManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AvatarManager get() {
        return Preconditions.<AvatarManager>checkNotNull(mainActivityComponent.avatarManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sharedPreferencesProvider = new Factory<SharedPreferences>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public SharedPreferences get() {
        return Preconditions.<SharedPreferences>checkNotNull(mainActivityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.pepperSdkProvider = new Factory<PepperSdk>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperSdk get() {
        return Preconditions.<PepperSdk>checkNotNull(mainActivityComponent.pepperSdk(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versioningServiceProvider = new Factory<VersioningService>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public VersioningService get() {
        return Preconditions.<VersioningService>checkNotNull(mainActivityComponent.versioningService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.eventBusProvider = new Factory<Bus>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Bus get() {
        return Preconditions.<Bus>checkNotNull(mainActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.storageHelperProvider = new Factory<PepperStorageHelper>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperStorageHelper get() {
        return Preconditions.<PepperStorageHelper>checkNotNull(mainActivityComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sdkHelperProvider = new Factory<PepperSdkHelper>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperSdkHelper get() {
        return Preconditions.<PepperSdkHelper>checkNotNull(mainActivityComponent.sdkHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.googleApiClientManagerProvider = new Factory<GoogleApiClientManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public GoogleApiClientManager get() {
        return Preconditions.<GoogleApiClientManager>checkNotNull(mainActivityComponent.googleApiClientManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.locationUpdatesManagerProvider = new Factory<LocationUpdatesManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public LocationUpdatesManager get() {
        return Preconditions.<LocationUpdatesManager>checkNotNull(mainActivityComponent.locationUpdatesManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.favouriteLocationsManagerProvider = new Factory<FavouriteLocationsManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FavouriteLocationsManager get() {
        return Preconditions.<FavouriteLocationsManager>checkNotNull(mainActivityComponent.favouriteLocationsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.menuItemDataSourceProvider = new Factory<MenuItemDataSource>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public MenuItemDataSource get() {
        return Preconditions.<MenuItemDataSource>checkNotNull(mainActivityComponent.menuItemDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.historyItemDataSourceProvider = new Factory<HistoryItemDataSource>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public HistoryItemDataSource get() {
        return Preconditions.<HistoryItemDataSource>checkNotNull(mainActivityComponent.historyItemDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.accountSectionDataSourceProvider = new Factory<AccountSectionDataSource>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AccountSectionDataSource get() {
        return Preconditions.<AccountSectionDataSource>checkNotNull(mainActivityComponent.accountSectionDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.anchorButtonDataSourceProvider = new Factory<AnchorButtonDataSource>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AnchorButtonDataSource get() {
        return Preconditions.<AnchorButtonDataSource>checkNotNull(mainActivityComponent.anchorButtonDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.topUpManagerProvider = new Factory<TopUpManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public TopUpManager get() {
        return Preconditions.<TopUpManager>checkNotNull(mainActivityComponent.topUpManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.favouriteProductsManagerProvider = new Factory<FavouriteProductsManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FavouriteProductsManager get() {
        return Preconditions.<FavouriteProductsManager>checkNotNull(mainActivityComponent.favouriteProductsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.uILoadingManagerProvider = new Factory<UILoadingManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public UILoadingManager get() {
        return Preconditions.<UILoadingManager>checkNotNull(mainActivityComponent.uiLoadingManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.paymentMethodsManagerProvider = new Factory<PaymentMethodsManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PaymentMethodsManager get() {
        return Preconditions.<PaymentMethodsManager>checkNotNull(mainActivityComponent.paymentMethodsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // On the first preOrderManager() call the factory pulls the SDK helper, storage helper and UI
    // loading manager from the parent and builds one PreOrderManager; a second call returns that
    // same object without asking the parent again.
    this.preOrderManagerProvider = DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uILoadingManagerProvider));
    // The presenter's five dependencies come from the parent component, and the presenter itself
    // is memoized so the HomeModule binding always wraps the same instance.
    this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(storageHelperProvider, sdkHelperProvider, eventBusProvider, anchorButtonDataSourceProvider, currentSessionProvider));
    // HomeModule turns the concrete presenter into the HomeContract.Presenter binding; this
    // wrapper is memoized too, so the module method also runs only once.
    this.providePresenterProvider = DoubleCheck.provider(HomeModule_ProvidePresenterFactory.create(builder.homeModule, homePresenterProvider));
    // Not a Provider: the members injector reads from these four providers each time inject() is
    // called.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Returns the same BaseFragment on every call because its provider is memoized.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * This accessor and the others backed by an anonymous factory ask the parent component again on
   * every call.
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
    return uILoadingManagerProvider.get();
  }

  @Override
  public PaymentMethodsManager paymentMethodsManager() {
    return paymentMethodsManagerProvider.get();
  }

  /**
   * One of the few accessors whose result is cached inside this component rather than in the
   * parent.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Sets the fragment's injected members; injecting the same fragment twice sets them again, and
   * the memoized presenter is the same object both times.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  /**
   * Collects the three required inputs; each setter rejects null immediately, and a setter called
   * twice keeps the last value.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private HomeModule homeModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * Fails fast with IllegalStateException naming the first unset input, checked in the order
     * base fragment module, home module, parent component; each successful call returns a new
     * component with fresh memoized bindings.
     */
    public HomeComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (homeModule == null) {
        throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, before build(), so the unset check in
     * build() only catches setters that were never called.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.<BaseFragmentModule>checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = Preconditions.<HomeModule>checkNotNull(homeModule);
      return this;
    }

    /**
     * Every forwarded binding in the component reads this parent, so it must already be fully
     * built when passed in.
     */
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.<MainActivityComponent>checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
