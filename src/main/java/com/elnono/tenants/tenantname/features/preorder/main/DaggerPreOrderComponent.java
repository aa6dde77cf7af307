/*
 * Builds the per-fragment object graph for the pre-order screen by wiring Dagger providers behind
 * the PreOrderComponent interface. A caller obtains a Builder and supplies a BaseFragmentModule, a
 * PreOrderModule and the parent PreOrderActivityComponent; build() then passes the builder to the
 * constructor, which runs initialize once to create every provider. Most dependencies are
 * pass-through factories that ask the parent component on each get() and reject null. The
 * fragment, PreOrderManager, PreOrderPresenter and contract presenter are wrapped in DoubleCheck,
 * so each is created once per component instance. The getters call get() on the matching provider,
 * and inject fills a PreOrderFragment through a members injector built from four of these
 * providers.
 */
package com.elnono.tenants.tenantname.features.preorder.main;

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
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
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
 * Each instance keeps its own cached objects, so building a second component yields a fresh
 * fragment, PreOrderManager and presenter, while parent-sourced objects are whatever
 * PreOrderActivityComponent returns at the moment of each call.
 */
public final class DaggerPreOrderComponent implements PreOrderComponent {
  /**
   * Cached source of the concrete PreOrderPresenter; nothing injects it directly, it only feeds
   * providePresenterProvider.
   */
  private Provider<PreOrderPresenter> preOrderPresenterProvider;

  /**
   * Presenter typed as the contract interface, produced by PreOrderModule from
   * preOrderPresenterProvider; this is the presenter the fragment receives.
   */
  private Provider<PreOrderContract.Presenter> providePresenterProvider;

  /**
   * Supplies the navigation callback, event bus, storage helper and contract presenter to a
   * PreOrderFragment; it is created last in initialize because it needs all four of those
   * providers already assigned.
   */
  private MembersInjector<PreOrderFragment> preOrderFragmentMembersInjector;

  /**
   * Cached per component, so fragment() returns one BaseFragment instance for the whole lifetime
   * of this component.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * Cached per component and built from the SDK helper, storage helper and UI loading manager
   * providers.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Every provider field from here to the end of the list is a pass-through factory onto
   * PreOrderActivityComponent that caches nothing and returns whatever the parent hands back.
   */
  private Provider<PepperSdkHelper> sdkHelperProvider;

  private Provider<UILoadingManager> uiLoadingManagerProvider;

  private Provider<PepperStorageHelper> storageHelperProvider;

  private Provider<Bus> eventBusProvider;

  private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;

  private Provider<TopUpManager> topUpManagerProvider;

  private Provider<CurrentSession> currentSessionProvider;

  private Provider<FavouriteLocationsManager> favouriteLocationsManagerProvider;

  private Provider<FavouriteProductsManager> favouriteProductsManagerProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<LocationUpdatesManager> locationUpdatesManagerProvider;

  private Provider<TenantApplication> tenantApplicationProvider;

  private Provider<AccountSectionDataSource> accountSectionDataSourceProvider;

  private Provider<MenuItemDataSource> menuItemDataSourceProvider;

  private Provider<NavigationCallback> navigationCallbackProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<AnchorButtonDataSource> anchorButtonDataSourceProvider;

  private Provider<VersioningService> versioningServiceProvider;

  private Provider<AvatarManager> avatarManagerProvider;

  private Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

  private Provider<GoogleApiClientManager> googleApiClientManagerProvider;

  private Provider<PepperSdk> pepperSdkProvider;

  private Provider<HistoryItemDataSource> historyItemDataSourceProvider;

  private Provider<BaseActivity> activityProvider;

  /**
   * Private so that instances come only from Builder.build, which has already verified all three
   * inputs; the assert has effect only when JVM assertions are enabled.
   */
  private DaggerPreOrderComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, so separate components never share builder state.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns every provider field exactly once. Order matters: the DoubleCheck providers and the
   * members injector near the end are created from fields set above them, and moving those lines
   * earlier would hand null providers to their factories.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck runs the module's fragment factory only on the first get() and returns that same
    // BaseFragment on every later call, with thread-safe initialisation.
    this.providesFragmentProvider = 
        DoubleCheck.provider(
          BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // Each anonymous factory copies the parent component reference from the builder as it is
    // created, so changing the builder after build() does not affect this component. get() asks
    // the parent on every call; Preconditions.checkNotNull turns a null answer into a
    // NullPointerException carrying the given message. The same pattern repeats for each
    // parent-sourced dependency below.
    this.activityProvider = new Factory<BaseActivity>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public BaseActivity get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public FragmentNavigationManager get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.fragmentNavigationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Also one of the four providers behind preOrderFragmentMembersInjector, so a null navigation
    // callback from the parent surfaces as an exception during inject.
    this.navigationCallbackProvider = new Factory<NavigationCallback>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public NavigationCallback get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.navigationCallback(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Only the tenantApplication() getter reads this provider; no other provider built in
    // initialize depends on it.
    this.tenantApplicationProvider = new Factory<TenantApplication>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public TenantApplication get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.tenantApplication(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.applicationContextProvider = new Factory<Context>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public Context get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resourcesProvider = new Factory<Resources>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public Resources get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.resources(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.currentSessionProvider = new Factory<CurrentSession>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public CurrentSession get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.currentSession(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.permissionsManagerProvider = new Factory<PermissionsManager>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public PermissionsManager get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.permissionsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.avatarManagerProvider = new Factory<AvatarManager>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public AvatarManager get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.avatarManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sharedPreferencesProvider = new Factory<SharedPreferences>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public SharedPreferences get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.pepperSdkProvider = new Factory<PepperSdk>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public PepperSdk get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.pepperSdk(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versioningServiceProvider = new Factory<VersioningService>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public VersioningService get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.versioningService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Read both by eventBus() and by the members injector when a PreOrderFragment is injected.
    this.eventBusProvider = new Factory<Bus>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public Bus get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Shared by three consumers: the storageHelper() getter, the PreOrderManager factory and the
    // members injector.
    this.storageHelperProvider = new Factory<PepperStorageHelper>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public PepperStorageHelper get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Shared by the PreOrderManager and PreOrderPresenter factories as well as the sdkHelper()
    // getter.
    this.sdkHelperProvider = new Factory<PepperSdkHelper>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public PepperSdkHelper get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.sdkHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.googleApiClientManagerProvider = new Factory<GoogleApiClientManager>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public GoogleApiClientManager get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.googleApiClientManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.locationUpdatesManagerProvider = new Factory<LocationUpdatesManager>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public LocationUpdatesManager get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.locationUpdatesManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.favouriteLocationsManagerProvider = new Factory<FavouriteLocationsManager>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public FavouriteLocationsManager get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.favouriteLocationsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.menuItemDataSourceProvider = new Factory<MenuItemDataSource>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public MenuItemDataSource get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.menuItemDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.historyItemDataSourceProvider = new Factory<HistoryItemDataSource>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public HistoryItemDataSource get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.historyItemDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.accountSectionDataSourceProvider = new Factory<AccountSectionDataSource>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public AccountSectionDataSource get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.accountSectionDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.anchorButtonDataSourceProvider = new Factory<AnchorButtonDataSource>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public AnchorButtonDataSource get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.anchorButtonDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.topUpManagerProvider = new Factory<TopUpManager>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public TopUpManager get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.topUpManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.favouriteProductsManagerProvider = new Factory<FavouriteProductsManager>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public FavouriteProductsManager get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.favouriteProductsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Like the SDK helper, passed into both the manager and presenter factories below, so it must
    // be assigned before them.
    this.uiLoadingManagerProvider = new Factory<UILoadingManager>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public UILoadingManager get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.uiLoadingManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.paymentMethodsManagerProvider = new Factory<PaymentMethodsManager>() {
      private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
    
      @Override
      public PaymentMethodsManager get() {  
        return Preconditions.checkNotNull(
          preOrderActivityComponent.paymentMethodsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Depends on sdkHelperProvider, storageHelperProvider and uiLoadingManagerProvider, which are
    // all set above. DoubleCheck keeps one PreOrderManager per component, built on the first call
    // to preOrderManager().
    this.preOrderManagerProvider = 
        DoubleCheck.provider(
          PreOrderManager_Factory.create(
            sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // Takes the same SDK helper and loading manager providers as the manager. Because it is
    // cached, one PreOrderPresenter exists per component no matter how many times it is requested.
    this.preOrderPresenterProvider = 
        DoubleCheck.provider(
          PreOrderPresenter_Factory.create(sdkHelperProvider, uiLoadingManagerProvider));
    // Routes the cached concrete presenter through PreOrderModule so consumers see it as
    // PreOrderContract.Presenter; the outer DoubleCheck also caches whatever the module method
    // returns on first use.
    this.providePresenterProvider = DoubleCheck.provider(
        PreOrderModule_ProvidePresenterFactory.create(
          builder.preOrderModule, preOrderPresenterProvider));
    // Argument order must follow the injector's create signature: navigation callback, event bus,
    // storage helper, then the contract presenter.
    this.preOrderFragmentMembersInjector = PreOrderFragment_MembersInjector.create(
        navigationCallbackProvider,
        eventBusProvider,
        storageHelperProvider,
        providePresenterProvider);
  }

  /**
   * Returns the BaseFragment cached from BaseFragmentModule; repeated calls yield the same object.
   */
  @Override
  public BaseFragment fragment() {  
    return providesFragmentProvider.get();
  }

  /**
   * Delegates to the parent component on every call; if the parent returns null, this getter
   * throws NullPointerException instead of returning it.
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

  /**
   * Uses the same provider that the members injector reads to set the fragment's event bus.
   */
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
   * Unlike the parent-sourced getters, this one returns the component's cached PreOrderManager,
   * creating it with its three helpers on the first call.
   */
  @Override
  public PreOrderManager preOrderManager() {  
    return preOrderManagerProvider.get();
  }

  /**
   * Fills the fragment's injected members from the four providers given to the injector. The
   * presenter comes from a cached provider, so injecting more than one fragment with the same
   * component hands them the same presenter.
   */
  @Override
  public void inject(PreOrderFragment preOrderFragment) {  
    preOrderFragmentMembersInjector.injectMembers(preOrderFragment);
  }

  /**
   * Collects the three required inputs. Each setter rejects null immediately with
   * NullPointerException and returns the builder for chaining; build() refuses to proceed until
   * all three are set.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;
    
    private PreOrderModule preOrderModule;
    
    private PreOrderActivityComponent preOrderActivityComponent;
    
    private Builder() {  
    }
    
    /**
     * Checks inputs in a fixed order, so when several are missing the exception names the first
     * one. For example, with only the activity component set the message is the canonical name
     * "com.elnono.tenants.tenantname.dagger.BaseFragmentModule" followed by " must be set".
     */
    public PreOrderComponent build() {  
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (preOrderModule == null) {
        throw new IllegalStateException(PreOrderModule.class.getCanonicalName() + " must be set");
      }
      if (preOrderActivityComponent == null) {
        throw new IllegalStateException(PreOrderActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is handed to the constructor, and initialize reads its three fields
      // once during construction.
      return new DaggerPreOrderComponent(this);
    }
    
    /**
     * A second call replaces the earlier module; only the value present when build() runs is used.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {  
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }
    
    public Builder preOrderModule(PreOrderModule preOrderModule) {  
      this.preOrderModule = Preconditions.checkNotNull(preOrderModule);
      return this;
    }
    
    /**
     * The parent component supplies every dependency that this component does not create or cache
     * itself.
     */
    public Builder preOrderActivityComponent(PreOrderActivityComponent preOrderActivityComponent) {  
      this.preOrderActivityComponent = Preconditions.checkNotNull(preOrderActivityComponent);
      return this;
    }
  }
}
