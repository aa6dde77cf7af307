/*
 * Wires the dependencies for the activation screen. A Builder collects a fragment module, an
 * activation module and a parent welcome-activity component, and checks that all three are set
 * before it calls the private constructor, which creates every provider once in initialize. Most
 * providers forward each request to the parent component and reject a null result. The fragment,
 * pre-order manager, activation presenter and presenter binding are wrapped in DoubleCheck, so
 * each is created on first use and reused for the life of this component. The accessors return
 * what their provider yields, and inject hands a fragment to a members injector built from four of
 * those providers.
 */
package com.elnono.tenants.tenantname.features.welcome.activation;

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

public final class DaggerActivationComponent implements ActivationComponent {
  /**
   * Memoized provider: the first get runs the fragment module's provides method, and every later
   * call on this component returns that same instance.
   */
  private Provider<BaseFragment> providesFragmentProvider;
  /**
   * This provider and the ones down to paymentMethodsManagerProvider keep no value of their own.
   * Each get asks the parent component again, so whether repeated calls return the same object
   * depends entirely on the parent.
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
   * Cached per component, because it is built through DoubleCheck from the SDK helper, storage
   * helper and UI loading manager providers.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;
  /**
   * Holds the concrete presenter. It is cached so that the interface binding below and any other
   * consumer on this component share one instance.
   */
  private Provider<ActivationPresenter> activationPresenterProvider;
  /**
   * Provider for the presenter interface that the fragment receives. It is produced by the
   * activation module from the cached concrete presenter.
   */
  private Provider<ActivationContract.Presenter> providePresenterProvider;
  /**
   * Applies the fragment's injected members in one call. It is built last because it needs four
   * providers that must already exist.
   */
  private MembersInjector<ActivationFragment> activationFragmentMembersInjector;

  /**
   * Only build() reaches this constructor, and build() has already rejected missing modules or a
   * missing parent. The assert is checked only when the VM runs with assertions enabled.
   */
  private DaggerActivationComponent(Builder builder)  {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. All three setters must be called before build(), or build() throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field in dependency order. A factory that takes other providers must
   * come after them, because a field that is still unassigned would be passed as null and fail
   * later, when get is called.
   */
  private void initialize(final Builder builder)  {
    // DoubleCheck gives thread-safe lazy caching, so the module's provides method runs at most
    // once per component even if several threads call fragment() together.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // Each anonymous factory copies the builder's parent component into its own final field when
    // it is created. Calling the builder's setter again after build() therefore does not change
    // which parent this component uses.
    this.activityProvider = new Factory<BaseActivity>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public BaseActivity get() {
        // A null from the parent is caught here, when a value is requested, not at build time. It
        // surfaces as a NullPointerException carrying the message below.
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.activity(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public FragmentNavigationManager get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.fragmentNavigationManager(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.navigationCallbackProvider = new Factory<NavigationCallback>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public NavigationCallback get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.navigationCallback(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.tenantApplicationProvider = new Factory<TenantApplication>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public TenantApplication get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.tenantApplication(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.applicationContextProvider = new Factory<Context>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public Context get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.applicationContext(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    // Delegates on every call like the others. Any caching of resources is the parent's
    // responsibility.
    this.resourcesProvider = new Factory<Resources>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public Resources get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.resources(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.currentSessionProvider = new Factory<CurrentSession>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public CurrentSession get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.currentSession(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.permissionsManagerProvider = new Factory<PermissionsManager>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public PermissionsManager get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.permissionsManager(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.avatarManagerProvider = new Factory<AvatarManager>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public AvatarManager get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.avatarManager(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sharedPreferencesProvider = new Factory<SharedPreferences>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public SharedPreferences get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.sharedPreferences(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.pepperSdkProvider = new Factory<PepperSdk>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public PepperSdk get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.pepperSdk(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versioningServiceProvider = new Factory<VersioningService>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public VersioningService get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.versioningService(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    // The event bus feeds both the activation presenter and the fragment injector. Because nothing
    // is cached here, they share one bus only if the parent returns the same instance each time.
    this.eventBusProvider = new Factory<Bus>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public Bus get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.eventBus(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    // The storage helper is an input to the pre-order manager, the presenter and the fragment
    // injector, so it must be assigned before all three are built below.
    this.storageHelperProvider = new Factory<PepperStorageHelper>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public PepperStorageHelper get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.storageHelper(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    // The SDK helper is consumed by the pre-order manager and the presenter factories further
    // down.
    this.sdkHelperProvider = new Factory<PepperSdkHelper>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public PepperSdkHelper get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.sdkHelper(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.googleApiClientManagerProvider = new Factory<GoogleApiClientManager>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public GoogleApiClientManager get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.googleApiClientManager(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.locationUpdatesManagerProvider = new Factory<LocationUpdatesManager>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public LocationUpdatesManager get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.locationUpdatesManager(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.favouriteLocationsManagerProvider = new Factory<FavouriteLocationsManager>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public FavouriteLocationsManager get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.favouriteLocationsManager(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.menuItemDataSourceProvider = new Factory<MenuItemDataSource>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public MenuItemDataSource get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.menuItemDataSource(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.historyItemDataSourceProvider = new Factory<HistoryItemDataSource>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public HistoryItemDataSource get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.historyItemDataSource(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.accountSectionDataSourceProvider = new Factory<AccountSectionDataSource>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public AccountSectionDataSource get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.accountSectionDataSource(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.anchorButtonDataSourceProvider = new Factory<AnchorButtonDataSource>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public AnchorButtonDataSource get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.anchorButtonDataSource(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.topUpManagerProvider = new Factory<TopUpManager>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public TopUpManager get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.topUpManager(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    this.favouriteProductsManagerProvider = new Factory<FavouriteProductsManager>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public FavouriteProductsManager get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.favouriteProductsManager(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    // The UI loading manager is passed to both the pre-order manager and the presenter, so both
    // work against whatever instance the parent supplies.
    this.uiLoadingManagerProvider = new Factory<UILoadingManager>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public UILoadingManager get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.uiLoadingManager(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    // This is the last plain delegating provider. Everything after it combines earlier providers
    // and caches the result.
    this.paymentMethodsManagerProvider = new Factory<PaymentMethodsManager>(){
      private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;
      @Override
      public PaymentMethodsManager get() {
        return 
            Preconditions.checkNotNull(
              welcomeActivityComponent.paymentMethodsManager(),
              "Cannot return null from a non-@Nullable component method");
      }
    };
    // The first preOrderManager() call builds the object from the SDK helper, storage helper and
    // UI loading manager fetched at that moment. Every later call returns that first object, even
    // if the parent would now supply different helpers.
    this.preOrderManagerProvider = DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // The presenter is built once per component from the SDK helper, storage helper, event bus and
    // UI loading manager. Two fragments injected by the same component therefore receive the same
    // presenter.
    this.activationPresenterProvider = DoubleCheck.provider(ActivationPresenter_Factory.create(sdkHelperProvider, storageHelperProvider, eventBusProvider, uiLoadingManagerProvider));
    // The module method receives the concrete presenter provider, and the result is cached again.
    // For example, inject on fragment A and then fragment B both read this provider, so the module
    // method runs only on the first injection.
    this.providePresenterProvider = DoubleCheck.provider(ActivationModule_ProvidePresenterFactory.create(builder.activationModule, activationPresenterProvider));
    // Argument order must match the injector's expected order: navigation callback, event bus,
    // storage helper, presenter. Swapping providers of different types would not compile, but the
    // order still fixes which member receives which value.
    this.activationFragmentMembersInjector = ActivationFragment_MembersInjector.create(navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Returns the same fragment instance on every call, because its provider is memoized.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * Asks the parent afresh on each call, and throws NullPointerException if the parent yields
   * null.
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
   * Exposes the same parent-backed bus that the presenter and the fragment's injector receive.
   */
  @Override
  public Bus eventBus() {
    return eventBusProvider.get();
  }

  /**
   * Delegates to the parent. The helper returned here is also what the pre-order manager and
   * presenter captured when they were first built.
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

  /**
   * Delegates to the parent on each call. Nothing is cached here.
   */
  @Override
  public UILoadingManager uiLoadingManager() {
    return uiLoadingManagerProvider.get();
  }

  @Override
  public PaymentMethodsManager paymentMethodsManager() {
    return paymentMethodsManagerProvider.get();
  }

  /**
   * One of only two accessors here, with fragment(), that creates an object owned by this
   * component rather than delegating. Its first call triggers construction from three
   * parent-backed providers.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Sets the fragment's injected members from the navigation callback, event bus, storage helper
   * and cached presenter. Calling it on several fragments reuses the same presenter but fetches
   * the other three from the parent each time.
   */
  @Override
  public void inject(ActivationFragment activationFragment) {
    activationFragmentMembersInjector.injectMembers(activationFragment);
  }

  /**
   * Collects the three required inputs. Each setter rejects null immediately, and build() rejects
   * any input that was never set, so a component cannot be created with a missing source.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;
    private ActivationModule activationModule;
    private WelcomeActivityComponent welcomeActivityComponent;

    private Builder() {
    }

    /**
     * Checks the inputs in a fixed order and reports only the first one missing. For example, with
     * only the parent set, the error names BaseFragmentModule. Each successful call creates a new
     * component with its own cached fragment, presenter and pre-order manager.
     */
    public ActivationComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (activationModule == null) {
        throw new IllegalStateException(ActivationModule.class.getCanonicalName() + " must be set");
      }
      if (welcomeActivityComponent == null) {
        throw new IllegalStateException(WelcomeActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivationComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once. Calling this twice keeps the last module,
     * and returning this allows chained calls.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    /**
     * Same contract as the other setters: null is refused, a later call overwrites an earlier one,
     * and the builder is returned for chaining.
     */
    public Builder activationModule(ActivationModule activationModule) {
      this.activationModule = Preconditions.checkNotNull(activationModule);
      return this;
    }

    /**
     * The parent stored here is what every delegating provider captures at build time, so it must
     * be set before build(). Replacing it afterwards affects only components built later.
     */
    public Builder welcomeActivityComponent(WelcomeActivityComponent welcomeActivityComponent) {
      this.welcomeActivityComponent = Preconditions.checkNotNull(welcomeActivityComponent);
      return this;
    }
  }
}
