/*
 * Builds the object graph for the rewards screen from two modules and the main activity component.
 * The Builder checks that all three inputs are set before the private constructor runs initialize.
 * initialize creates one provider per dependency, and most of them forward each get() to the
 * matching MainActivityComponent accessor and reject null. The fragment, pre-order manager,
 * rewards presenter and contract presenter providers are wrapped in DoubleCheck, so each is
 * created once per component and then reused. The accessor methods return provider.get(), and
 * inject passes a RewardsFragment to a members injector built from four of those providers.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.rewards;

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

public final class DaggerRewardsComponent implements RewardsComponent {
  /**
   * Each provider field is assigned once in initialize and then only read, by the matching
   * accessor or by providers and injectors built after it.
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

  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * This holds the concrete presenter, cached per component; providePresenterProvider below is
   * built on top of it.
   */
  private Provider<RewardsPresenter> rewardsPresenterProvider;

  /**
   * The contract-typed presenter comes from the rewards module's provide method, which receives
   * the concrete presenter provider, so the fragment gets the module's result rather than the
   * RewardsPresenter type directly.
   */
  private Provider<RewardsContract.Presenter> providePresenterProvider;

  /**
   * This is built last in initialize and is the only thing inject uses, so it fixes what a
   * RewardsFragment receives.
   */
  private MembersInjector<RewardsFragment> rewardsFragmentMembersInjector;

  /**
   * This is reachable only through Builder.build, which has already rejected missing inputs; the
   * assert runs only when the JVM has assertions enabled.
   */
  private DaggerRewardsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty builder, so every component starts with its own modules and
   * parent.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters because several providers take earlier ones as arguments. For
   * example, the pre-order manager provider reads sdkHelperProvider, storageHelperProvider and
   * uiLoadingManagerProvider; if it were moved above them, it would capture null fields and fail
   * on first get().
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck calls the module's factory on the first fragment() and returns that same
    // fragment on every later call from this component.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // A plain Factory does no caching: every get() calls the parent's activity() again, so the
    // object's lifetime is whatever the parent component gives it.
    this.activityProvider = new Factory<BaseActivity>(){
      // The parent reference is copied from the builder when the factory is created, so later
      // changes to the builder do not reach this component.
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
    
      @Override
      public BaseActivity get() {    
        BaseActivity provided = mainActivityComponent.activity();
        // A null from the parent is turned into an immediate NullPointerException here, instead of
        // letting null reach a field in the fragment or a presenter constructor.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // This uses the same forward-and-null-check pattern as the activity factory; every
    // parent-backed provider down to the payment methods manager follows it, with no caching in
    // this component.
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
    // The navigation callback is one of the four providers passed to the fragment's members
    // injector.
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
    // The event bus is passed to the fragment's members injector, so a null bus from the parent
    // fails at injection time.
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
    // Three consumers use the storage helper: the pre-order manager, the rewards presenter and the
    // fragment injector. All of them read the parent's instance through this uncached factory.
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
    // The SDK helper feeds both the pre-order manager and the rewards presenter, so it must be
    // assigned before either of them is built.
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
    // The UI loading manager is the third shared input of the pre-order manager and the rewards
    // presenter, after the SDK and storage helpers.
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
    // The pre-order manager is created from the SDK helper, storage helper and UI loading manager
    // on the first preOrderManager() call and then cached, so the same component always hands out
    // one instance.
    this.preOrderManagerProvider = DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // The presenter takes the same three inputs as the pre-order manager, and DoubleCheck keeps
    // one presenter per component, even if the contract presenter is requested many times.
    this.rewardsPresenterProvider = DoubleCheck.provider(RewardsPresenter_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // This must come after the rewards presenter provider, which it receives as an argument;
    // swapping the two lines would pass null into the module factory.
    this.providePresenterProvider = DoubleCheck.provider(RewardsModule_ProvidePresenterFactory.create(builder.rewardsModule, rewardsPresenterProvider));
    // This is assigned last because it needs providePresenterProvider. The injector pulls the
    // navigation callback, event bus, storage helper and contract presenter from their providers
    // each time injectMembers runs.
    this.rewardsFragmentMembersInjector = RewardsFragment_MembersInjector.create(navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Because of DoubleCheck, every call returns the fragment created on the first call.
   */
  @Override
  public BaseFragment fragment() {  
    return providesFragmentProvider.get();
  }

  /**
   * Each call asks the parent again; this component adds no caching for parent-backed objects.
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

  /**
   * The same storage helper provider also feeds the presenter and the injector, so this returns
   * what they receive, as far as the parent returns a stable instance.
   */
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
   * Unlike the parent-backed accessors, this returns the instance created on the first call and
   * cached by DoubleCheck.
   */
  @Override
  public PreOrderManager preOrderManager() {  
    return preOrderManagerProvider.get();
  }

  /**
   * This fills the fragment's injected members from the navigation callback, event bus, storage
   * helper and contract presenter providers. Injecting again sets the same cached presenter,
   * because that provider is scoped.
   */
  @Override
  public void inject(RewardsFragment fragment) {  
    rewardsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * This collects the three inputs for the component. Setters reject null at once through
   * checkNotNull, and build rejects any input that was never set.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;
  
    private RewardsModule rewardsModule;
  
    private MainActivityComponent mainActivityComponent;
  
    private Builder() {  
    }
  
    /**
     * The checks run in field order, so the first missing input is the one named in the
     * IllegalStateException. Each successful call creates a new component with its own cached
     * fragment, presenter and pre-order manager.
     */
    public RewardsComponent build() {  
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (rewardsModule == null) {
        throw new IllegalStateException(RewardsModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRewardsComponent(this);
    }
  
    /**
     * A second call replaces the earlier module; only the value present when build runs is used.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {  
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }
  
    public Builder rewardsModule(RewardsModule rewardsModule) {  
      this.rewardsModule = Preconditions.checkNotNull(rewardsModule);
      return this;
    }
  
    /**
     * The parent supplies every dependency that is not created in this component, from the
     * activity through the payment methods manager.
     */
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
