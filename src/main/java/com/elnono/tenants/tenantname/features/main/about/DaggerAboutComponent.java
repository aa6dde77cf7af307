/*
 * Assembles the object graph for the about screen and injects an AboutFragment from it. A Builder
 * collects a BaseFragmentModule, an AboutModule and the parent MainActivityComponent; build()
 * checks that all three are present and hands itself to the constructor, which wires every
 * provider in initialize. Most providers forward each request to the matching accessor of the
 * parent component and reject a null result. The fragment, the PreOrderManager and both presenter
 * providers are wrapped in DoubleCheck, so each is created on first use and then reused for the
 * life of this component instance. inject(AboutFragment) passes four of these providers to the
 * fragment's members injector, so fragment fields are set from the same graph that the accessor
 * methods expose.
 */
package com.elnono.tenants.tenantname.features.main.about;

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
 * Implements AboutComponent by holding one Provider per exposed type; accessors simply call get()
 * on the matching provider, so all caching and null-checking happens inside the providers built in
 * initialize.
 */
public final class DaggerAboutComponent implements AboutComponent {
  /**
   * Memoized through DoubleCheck, so fragment() returns the same BaseFragment on every call to
   * this component.
   */
  private Provider<BaseFragment> providesFragmentProvider;
  /**
   * This field and the ones down to paymentMethodsManagerProvider hold uncached providers that
   * call the parent MainActivityComponent on every get(); any sharing of instances depends on the
   * parent, not on this class.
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
   * Memoized; its instance is built from the sdkHelper, storageHelper and uiLoadingManager
   * providers, so it sees whatever objects the parent returns at the moment it is first requested.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;
  /**
   * Memoized raw presenter, consumed only by provideAboutPresenterProvider below.
   */
  private Provider<AboutPresenter> aboutPresenterProvider;
  /**
   * Memoized contract presenter; the fragment injector and any other consumer of this component
   * receive the one instance.
   */
  private Provider<AboutContract.Presenter> provideAboutPresenterProvider;
  /**
   * Applies the fragment's injected fields; created last in initialize because it needs four
   * providers that must already be assigned.
   */
  private MembersInjector<AboutFragment> aboutFragmentMembersInjector;

  private DaggerAboutComponent(Builder builder) {  
    // The assert only runs when assertions are enabled; the real guarantee comes from build(),
    // which never calls this constructor with a builder that is missing a module.
    assert builder != null;
    // All provider fields are assigned here before the instance escapes, so no accessor can see a
    // null provider.
    initialize(builder);
  }

  /**
   * The only way to obtain a component; the Builder constructor is private.
   */
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck makes the wrapped factory run at most once, lazily, and returns that one result
    // to every caller even across threads.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // The anonymous Factory copies the parent component into a final field when it is constructed,
    // so later changes to the builder do not affect it; each get() asks the parent again and
    // Preconditions.checkNotNull throws a NullPointerException with the given message if the
    // parent returns null.
    this.activityProvider = new Factory<BaseActivity>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public BaseActivity get() {    
        return Preconditions.checkNotNull(mainActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public FragmentNavigationManager get() {    
        return Preconditions.checkNotNull(mainActivityComponent.fragmentNavigationManager(), "Cannot return null from a non-@Nullable component method");
      }
      };
    // Also one of the four providers passed to the AboutFragment injector.
    this.navigationCallbackProvider = new Factory<NavigationCallback>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public NavigationCallback get() {    
        return Preconditions.checkNotNull(mainActivityComponent.navigationCallback(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.tenantApplicationProvider = new Factory<TenantApplication>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public TenantApplication get() {    
        return Preconditions.checkNotNull(mainActivityComponent.tenantApplication(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.applicationContextProvider = new Factory<Context>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public Context get() {    
        return Preconditions.checkNotNull(mainActivityComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.resourcesProvider = new Factory<Resources>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public Resources get() {    
        return Preconditions.checkNotNull(mainActivityComponent.resources(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.currentSessionProvider = new Factory<CurrentSession>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public CurrentSession get() {    
        return Preconditions.checkNotNull(mainActivityComponent.currentSession(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.permissionsManagerProvider = new Factory<PermissionsManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public PermissionsManager get() {    
        return Preconditions.checkNotNull(mainActivityComponent.permissionsManager(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.avatarManagerProvider = new Factory<AvatarManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public AvatarManager get() {    
        return Preconditions.checkNotNull(mainActivityComponent.avatarManager(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.sharedPreferencesProvider = new Factory<SharedPreferences>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public SharedPreferences get() {    
        return Preconditions.checkNotNull(mainActivityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.pepperSdkProvider = new Factory<PepperSdk>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public PepperSdk get() {    
        return Preconditions.checkNotNull(mainActivityComponent.pepperSdk(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.versioningServiceProvider = new Factory<VersioningService>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public VersioningService get() {    
        return Preconditions.checkNotNull(mainActivityComponent.versioningService(), "Cannot return null from a non-@Nullable component method");
      }
      };
    // Passed to the AboutFragment injector, so the fragment receives the event bus the parent
    // exposes at injection time.
    this.eventBusProvider = new Factory<Bus>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public Bus get() {    
        return Preconditions.checkNotNull(mainActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
      };
    // Shared by two consumers: PreOrderManager construction and the AboutFragment injector.
    this.storageHelperProvider = new Factory<PepperStorageHelper>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public PepperStorageHelper get() {    
        return Preconditions.checkNotNull(mainActivityComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
      }
      };
    // Used only by this component's accessor and by PreOrderManager construction below.
    this.sdkHelperProvider = new Factory<PepperSdkHelper>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public PepperSdkHelper get() {    
        return Preconditions.checkNotNull(mainActivityComponent.sdkHelper(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.googleApiClientManagerProvider = new Factory<GoogleApiClientManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public GoogleApiClientManager get() {    
        return Preconditions.checkNotNull(mainActivityComponent.googleApiClientManager(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.locationUpdatesManagerProvider = new Factory<LocationUpdatesManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public LocationUpdatesManager get() {    
        return Preconditions.checkNotNull(mainActivityComponent.locationUpdatesManager(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.favouriteLocationsManagerProvider = new Factory<FavouriteLocationsManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public FavouriteLocationsManager get() {    
        return Preconditions.checkNotNull(mainActivityComponent.favouriteLocationsManager(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.menuItemDataSourceProvider = new Factory<MenuItemDataSource>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public MenuItemDataSource get() {    
        return Preconditions.checkNotNull(mainActivityComponent.menuItemDataSource(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.historyItemDataSourceProvider = new Factory<HistoryItemDataSource>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public HistoryItemDataSource get() {    
        return Preconditions.checkNotNull(mainActivityComponent.historyItemDataSource(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.accountSectionDataSourceProvider = new Factory<AccountSectionDataSource>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public AccountSectionDataSource get() {    
        return Preconditions.checkNotNull(mainActivityComponent.accountSectionDataSource(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.anchorButtonDataSourceProvider = new Factory<AnchorButtonDataSource>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public AnchorButtonDataSource get() {    
        return Preconditions.checkNotNull(mainActivityComponent.anchorButtonDataSource(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.topUpManagerProvider = new Factory<TopUpManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public TopUpManager get() {    
        return Preconditions.checkNotNull(mainActivityComponent.topUpManager(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.favouriteProductsManagerProvider = new Factory<FavouriteProductsManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public FavouriteProductsManager get() {    
        return Preconditions.checkNotNull(mainActivityComponent.favouriteProductsManager(), "Cannot return null from a non-@Nullable component method");
      }
      };
    // Feeds PreOrderManager construction in addition to the uiLoadingManager() accessor.
    this.uiLoadingManagerProvider = new Factory<UILoadingManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public UILoadingManager get() {    
        return Preconditions.checkNotNull(mainActivityComponent.uiLoadingManager(), "Cannot return null from a non-@Nullable component method");
      }
      };
    this.paymentMethodsManagerProvider = new Factory<PaymentMethodsManager>(){
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override public PaymentMethodsManager get() {    
        return Preconditions.checkNotNull(mainActivityComponent.paymentMethodsManager(), "Cannot return null from a non-@Nullable component method");
      }
      };
    // Must come after the three parent-forwarding providers it receives are assigned: create takes
    // the current field values, so moving this line earlier would hand it null providers and fail
    // on first use.
    this.preOrderManagerProvider = DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // The factory is created without any providers from this graph, so the presenter depends on
    // nothing supplied here; DoubleCheck keeps the first instance.
    this.aboutPresenterProvider = DoubleCheck.provider(AboutPresenter_Factory.create());
    // The AboutModule method receives the cached AboutPresenter provider, and its result is cached
    // again, so repeated requests for AboutContract.Presenter yield a single object per component.
    this.provideAboutPresenterProvider = DoubleCheck.provider(AboutModule_ProvideAboutPresenterFactory.create(builder.aboutModule, aboutPresenterProvider));
    // Arguments are navigation callback, event bus, storage helper and contract presenter, in that
    // order; every one must already be assigned above, which is why this is the final step.
    this.aboutFragmentMembersInjector = AboutFragment_MembersInjector.create(navigationCallbackProvider, eventBusProvider, storageHelperProvider, provideAboutPresenterProvider);
  }

  @Override
  public BaseFragment fragment() {  
    // Returns the memoized fragment; the module's provider method runs on the first call only.
    return providesFragmentProvider.get();
  }

  @Override
  public BaseActivity activity() {  
    // This accessor and the ones through paymentMethodsManager() delegate to the parent on every
    // call and throw a NullPointerException if the parent yields null.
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

  @Override
  public PreOrderManager preOrderManager() {  
    // Unlike the forwarding accessors above, this returns the same PreOrderManager from every call
    // on one component instance.
    return preOrderManagerProvider.get();
  }

  @Override
  public void inject(AboutFragment aboutFragment) {  
    // Sets the fragment's injected members from this graph; calling it on a second fragment gives
    // both the same cached presenter, while the other three values come fresh from the parent each
    // time.
    aboutFragmentMembersInjector.injectMembers(aboutFragment);
  }

  /**
   * Collects the three required inputs; none has a default, so every setter must be called before
   * build().
   */
  public static final class Builder {
    /**
     * Required; consumed only by the fragment provider in initialize.
     */
    private BaseFragmentModule baseFragmentModule;
    /**
     * Required; consumed only by the contract presenter provider in initialize.
     */
    private AboutModule aboutModule;
    /**
     * Required; source for every forwarding provider, read once per provider when initialize runs.
     */
    private MainActivityComponent mainActivityComponent;
  
    private Builder() {  
    }
    
    /**
     * Each call produces an independent component with its own cached fragment, PreOrderManager
     * and presenters, even when built from one Builder.
     */
    public AboutComponent build() {  
      // Checks run in a fixed order, so when several inputs are missing only the first,
      // BaseFragmentModule, is reported in the IllegalStateException.
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
       if (aboutModule == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
       if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The new component reads the builder's fields once during construction; changing the
      // builder afterwards does not affect components already built.
      return new DaggerAboutComponent(this);
    }
  
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {  
      // A null argument fails here with a NullPointerException rather than at build(), so
      // build()'s checks only trip when a setter was never called; calling it again replaces the
      // earlier module.
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }
  
    public Builder aboutModule(AboutModule aboutModule) {  
      // Same null rule as the other setters; the last value set before build() is the one used.
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }
  
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      // The parent component supplies most of this graph, so passing a different parent changes
      // every forwarded dependency of the built component.
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
