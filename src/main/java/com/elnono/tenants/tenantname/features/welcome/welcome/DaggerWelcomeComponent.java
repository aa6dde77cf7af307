/*
 * Assembles the object graph for the welcome fragment. A Builder collects a BaseFragmentModule, a
 * WelcomeModule and the parent WelcomeActivityComponent, and build() refuses to continue if any of
 * them is unset. The constructor then wires all providers once in initialize(). Objects the parent
 * component exposes are fetched from it again on each request, and a null result becomes a
 * NullPointerException. The fragment, PreOrderManager, Facebook CallbackManager and presenter are
 * created at most once per component instance through DoubleCheck. inject() hands five of these
 * providers' objects to a WelcomeFragment, and the remaining methods re-export the parent's
 * objects to anything built on this component.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.facebook.CallbackManager;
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

public final class DaggerWelcomeComponent implements WelcomeComponent {
  /**
   * Every provider field is assigned exactly once, inside initialize(), and nothing shown
   * reassigns it, so together they form this component's fixed wiring.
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
   * Unlike the parent-backed providers above it, this one builds its object locally from three of
   * those providers and caches it for the life of this component.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;
  private Provider<CallbackManager> provideFBCallbackManagerProvider;
  /**
   * The concrete presenter is cached here and then passed through WelcomeModule to produce the
   * contract-typed binding stored in the next field.
   */
  private Provider<WelcomePresenter> welcomePresenterProvider;
  private Provider<WelcomeContract.Presenter> providePresenterProvider;
  /**
   * Holds the five providers the fragment needs; inject() only forwards to it.
   */
  private MembersInjector<WelcomeFragment> welcomeFragmentMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already checked that all three builder
   * inputs are non-null, so initialize() can read them without further checks.
   */
  private DaggerWelcomeComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * A fresh Builder starts with all three inputs unset; call its three setters, then build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: providers passed as arguments to a later create() call must already be
   * assigned, otherwise that factory would capture a null reference. For example,
   * PreOrderManager's factory needs sdkHelperProvider, storageHelperProvider and
   * uiLoadingManagerProvider, which are all set before it. The builder parameter is final so the
   * anonymous factories can read it.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck memoizes the module's result, so each fragment() call on this component returns
    // the same BaseFragment.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // No caching here: each get() asks the parent again, so the parent's own scoping decides
    // whether callers see one BaseActivity or several. The parent reference is copied into a field
    // when this factory is created.
    this.activityProvider = new Factory<BaseActivity>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public BaseActivity get() {  
            // Turns a null from the parent into a NullPointerException with this message at lookup
            // time, instead of letting null flow into an injected fragment.
            return Preconditions.checkNotNull(
        welcomeActivityComponent.activity(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    // Same delegate-and-null-check pattern as the activity factory; the remaining parent-backed
    // factories below follow it too.
    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public FragmentNavigationManager get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.fragmentNavigationManager(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    // Within this component, the navigation callback is consumed only by the fragment injector,
    // apart from being re-exported by navigationCallback().
    this.navigationCallbackProvider = new Factory<NavigationCallback>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public NavigationCallback get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.navigationCallback(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.tenantApplicationProvider = new Factory<TenantApplication>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public TenantApplication get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.tenantApplication(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.applicationContextProvider = new Factory<Context>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public Context get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.applicationContext(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider = new Factory<Resources>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public Resources get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.resources(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.currentSessionProvider = new Factory<CurrentSession>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public CurrentSession get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.currentSession(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.permissionsManagerProvider = new Factory<PermissionsManager>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public PermissionsManager get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.permissionsManager(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.avatarManagerProvider = new Factory<AvatarManager>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public AvatarManager get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.avatarManager(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sharedPreferencesProvider = new Factory<SharedPreferences>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public SharedPreferences get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.sharedPreferences(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.pepperSdkProvider = new Factory<PepperSdk>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public PepperSdk get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.pepperSdk(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versioningServiceProvider = new Factory<VersioningService>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public VersioningService get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.versioningService(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    // The bus reaches both WelcomePresenter and the fragment injector; they share one instance
    // only if the parent returns the same Bus on each call.
    this.eventBusProvider = new Factory<Bus>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public Bus get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.eventBus(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    // Shared by three consumers: PreOrderManager, WelcomePresenter and the fragment injector.
    this.storageHelperProvider = new Factory<PepperStorageHelper>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public PepperStorageHelper get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.storageHelper(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    // Consumed by PreOrderManager and WelcomePresenter, each in a different argument position.
    this.sdkHelperProvider = new Factory<PepperSdkHelper>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public PepperSdkHelper get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.sdkHelper(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.googleApiClientManagerProvider = new Factory<GoogleApiClientManager>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public GoogleApiClientManager get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.googleApiClientManager(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationUpdatesManagerProvider = new Factory<LocationUpdatesManager>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public LocationUpdatesManager get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.locationUpdatesManager(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.favouriteLocationsManagerProvider = new Factory<FavouriteLocationsManager>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public FavouriteLocationsManager get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.favouriteLocationsManager(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.menuItemDataSourceProvider = new Factory<MenuItemDataSource>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public MenuItemDataSource get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.menuItemDataSource(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.historyItemDataSourceProvider = new Factory<HistoryItemDataSource>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public HistoryItemDataSource get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.historyItemDataSource(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountSectionDataSourceProvider = new Factory<AccountSectionDataSource>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public AccountSectionDataSource get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.accountSectionDataSource(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.anchorButtonDataSourceProvider = new Factory<AnchorButtonDataSource>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public AnchorButtonDataSource get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.anchorButtonDataSource(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.topUpManagerProvider = new Factory<TopUpManager>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public TopUpManager get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.topUpManager(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.favouriteProductsManagerProvider = new Factory<FavouriteProductsManager>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public FavouriteProductsManager get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.favouriteProductsManager(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    // Also feeds both PreOrderManager and WelcomePresenter, so it must be assigned before either
    // of them.
    this.uiLoadingManagerProvider = new Factory<UILoadingManager>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public UILoadingManager get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.uiLoadingManager(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    this.paymentMethodsManagerProvider = new Factory<PaymentMethodsManager>(){
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
          @Override
          public PaymentMethodsManager get() {  
            return Preconditions.checkNotNull(
        welcomeActivityComponent.paymentMethodsManager(),
        "Cannot return null from a non-@Nullable component method");
          }
        };
    // Arguments follow PreOrderManager_Factory.create's order: sdk helper, storage helper, loading
    // manager. DoubleCheck makes repeated preOrderManager() calls on one component return a single
    // instance.
    this.preOrderManagerProvider = DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // The CallbackManager comes from the module instance held by the builder and is cached, so
    // every fragment injected through this component gets the same one.
    this.provideFBCallbackManagerProvider = DoubleCheck.provider(WelcomeModule_ProvideFBCallbackManagerFactory.create(builder.welcomeModule));
    // The argument order here (storage helper, sdk helper, bus, loading manager) differs from
    // PreOrderManager's, because it follows WelcomePresenter_Factory.create.
    this.welcomePresenterProvider = DoubleCheck.provider(WelcomePresenter_Factory.create(storageHelperProvider, sdkHelperProvider, eventBusProvider, uiLoadingManagerProvider));
    // Both layers are cached, so the module method runs at most once and always receives the same
    // WelcomePresenter.
    this.providePresenterProvider = DoubleCheck.provider(WelcomeModule_ProvidePresenterFactory.create(builder.welcomeModule, welcomePresenterProvider));
    // The injector receives providers, not values, so lookups happen at injection time. The cached
    // callback manager and presenter make repeated injections share those two objects.
    this.welcomeFragmentMembersInjector = WelcomeFragment_MembersInjector.create(navigationCallbackProvider, eventBusProvider, storageHelperProvider, provideFBCallbackManagerProvider, providePresenterProvider);
  }

  /**
   * Returns the memoized BaseFragment, the same object on every call for this component.
   */
  @Override
  public BaseFragment fragment() {  
    return providesFragmentProvider.get();
  }

  /**
   * Re-exports the parent's object unchanged; like the other parent-backed accessors below, each
   * call goes back to WelcomeActivityComponent and throws if it returns null.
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
   * One of the few accessors backed by a locally built, cached object rather than by the parent
   * component.
   */
  @Override
  public PreOrderManager preOrderManager() {  
    return preOrderManagerProvider.get();
  }

  /**
   * Fills the fragment's injected members from the five providers wired in initialize(). Injecting
   * two fragments through one component gives them the same presenter and callback manager.
   */
  @Override
  public void inject(WelcomeFragment welcomeFragment) {  
    welcomeFragmentMembersInjector.injectMembers(welcomeFragment);
  }

  /**
   * Setters reject null at once with a NullPointerException, while build() reports an unset input
   * with an IllegalStateException. A Builder can be built more than once, and each build() yields
   * a separate component with its own cached objects.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;
    private WelcomeModule welcomeModule;
    private WelcomeActivityComponent welcomeActivityComponent;
    
    private Builder() {  
    }
    
    /**
     * Checks run in this order, so the first unset input is the one named. For example, with only
     * welcomeActivityComponent set, the exception names BaseFragmentModule.
     */
    public WelcomeComponent build() {  
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (welcomeModule == null) {
        throw new IllegalStateException(WelcomeModule.class.getCanonicalName() + " must be set");
      }
      if (welcomeActivityComponent == null) {
        throw new IllegalStateException(WelcomeActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelcomeComponent(this);
    }
    
    /**
     * A second call replaces the earlier module; passing null throws before any field changes.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {  
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }
    
    /**
     * Same null rule as the other setters; this module supplies the CallbackManager and the
     * presenter binding.
     */
    public Builder welcomeModule(WelcomeModule welcomeModule) {  
      this.welcomeModule = Preconditions.checkNotNull(welcomeModule);
      return this;
    }
    
    /**
     * The parent component given here backs every delegating factory in initialize().
     */
    public Builder welcomeActivityComponent(WelcomeActivityComponent welcomeActivityComponent) {  
      this.welcomeActivityComponent = Preconditions.checkNotNull(welcomeActivityComponent);
      return this;
    }
  }
}
