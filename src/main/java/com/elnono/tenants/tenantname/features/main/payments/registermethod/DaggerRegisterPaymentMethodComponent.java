/*
 * Builds the dependency graph for the fragment that registers a payment method. A Builder collects
 * a fragment module, a presenter module and the parent activity component, and build() passes them
 * to a private constructor that wires every provider once in initialize. Most objects are fetched
 * from the parent component on every request. The fragment, the PreOrderManager, the concrete
 * presenter and the presenter exposed by the module are each made on first use and then reused for
 * the life of this component. The accessor methods return what these providers give, and inject()
 * fills a RegisterPaymentMethodFragment's members from the navigation callback, event bus, storage
 * helper and cached presenter.
 */
package com.elnono.tenants.tenantname.features.main.payments.registermethod;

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
 * Instances come only from Builder.build(), since the constructor is private. Each instance keeps
 * its own cached fragment, presenters and PreOrderManager, so two components built for two
 * fragments share none of them.
 */
public final class DaggerRegisterPaymentMethodComponent implements RegisterPaymentMethodComponent {
  /**
   * The presenter the fragment actually receives. It wraps the module's provide method around
   * registerPaymentMethodPresenterProvider and is itself cached, so repeated get() calls return
   * one object per component.
   */
  private Provider<RegisterPaymentMethodContract.Presenter> providePresenterProvider;

  /**
   * Caches one RegisterPaymentMethodPresenter, constructed from the PaymentMethodsManager taken
   * from the parent component.
   */
  private Provider<RegisterPaymentMethodPresenter> registerPaymentMethodPresenterProvider;

  /**
   * Forwards to the parent component on every get(); nothing is cached at this level.
   */
  private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;

  /**
   * Built last in initialize because the create call receives the current values of four provider
   * fields; a field still null at that moment would stay null inside the injector.
   */
  private MembersInjector<RegisterPaymentMethodFragment> registerPaymentMethodFragmentMembersInjector;

  private Provider<NavigationCallback> navigationCallbackProvider;

  private Provider<Bus> eventBusProvider;

  private Provider<PepperStorageHelper> storageHelperProvider;

  private Provider<TenantApplication> tenantApplicationProvider;

  /**
   * Scoped with DoubleCheck, so fragment() gives the same BaseFragment on every call for this
   * component.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

  private Provider<CurrentSession> currentSessionProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<AvatarManager> avatarManagerProvider;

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

  /**
   * Unlike the other manager providers, this one builds its PreOrderManager locally from three
   * parent-backed providers and caches the result.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<PepperSdk> pepperSdkProvider;

  private Provider<VersioningService> versioningServiceProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<BaseActivity> activityProvider;

  /**
   * Private so that the Builder's checks always run before wiring; the assert only fires when
   * assertions are enabled at runtime.
   */
  private DaggerRegisterPaymentMethodComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component: set all three inputs on the returned Builder, then
   * call build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns every provider field exactly once. Order matters wherever a provider is composed from
   * others, because each create call reads the field values at that moment. The presenter and
   * PreOrderManager providers must therefore follow the parent-backed providers they wrap, and the
   * members injector must follow everything.
   */
  private void initialize(final Builder builder) {  
    // The module's fragment factory is wrapped in DoubleCheck: the first get() calls into the
    // module, and later calls return that stored result.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // This and each following anonymous Factory copies builder.mainActivityComponent into a final
    // field and forwards get() to the matching parent method on every call, with no caching. A
    // null from the parent becomes a NullPointerException carrying the shown message.
    this.activityProvider =
        new Factory<BaseActivity>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public BaseActivity get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.fragmentNavigationManagerProvider =
        new Factory<FragmentNavigationManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public FragmentNavigationManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.fragmentNavigationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Navigation callback for the fragment's injected member; because it is unscoped, the fragment
    // receives whatever the parent returns at injection time.
    this.navigationCallbackProvider =
    		new Factory<NavigationCallback>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public NavigationCallback get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.navigationCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public TenantApplication get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.applicationContextProvider =
        new Factory<Context>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.applicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // A null Resources from the parent fails here at lookup time, not when the component is built,
    // since build() never calls these factories.
    this.resourcesProvider =
    		new Factory<Resources>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public CurrentSession get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.currentSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public PermissionsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.permissionsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public AvatarManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.avatarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Two calls to sharedPreferences() ask the parent twice; they yield the same object only if
    // the parent hands back a single instance.
    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
        private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public PepperSdk get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.pepperSdk(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public VersioningService get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.versioningService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The event bus is passed to the fragment injector below, so the fragment gets the parent's
    // bus through this forwarding factory.
    this.eventBusProvider =
        new Factory<Bus>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Used twice further down: once as an input to the PreOrderManager factory and once by the
    // fragment's members injector.
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public PepperStorageHelper get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.storageHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // One of the three inputs to the PreOrderManager factory, so it must be assigned before that
    // factory is created.
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public PepperSdkHelper get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.sdkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.googleApiClientManagerProvider =
        new Factory<GoogleApiClientManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public GoogleApiClientManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.googleApiClientManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationUpdatesManagerProvider =
        new Factory<LocationUpdatesManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public LocationUpdatesManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.locationUpdatesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.favouriteLocationsManagerProvider =
        new Factory<FavouriteLocationsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public FavouriteLocationsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.favouriteLocationsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public MenuItemDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.menuItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public HistoryItemDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.historyItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public AccountSectionDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.accountSectionDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public AnchorButtonDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.anchorButtonDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.topUpManagerProvider =
        new Factory<TopUpManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public TopUpManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.topUpManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.favouriteProductsManagerProvider =
        new Factory<FavouriteProductsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public FavouriteProductsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.favouriteProductsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Assigned before preOrderManagerProvider, which takes this field as its third input.
    this.uiLoadingManagerProvider =
        new Factory<UILoadingManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public UILoadingManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.uiLoadingManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Also fed to the presenter factory below. The presenter receives the parent's
    // PaymentMethodsManager at the moment the presenter is first created, not when the component
    // is built.
    this.paymentMethodsManagerProvider =
        new Factory<PaymentMethodsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
          @Override
          public PaymentMethodsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.paymentMethodsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // One PreOrderManager per component: DoubleCheck builds it on the first get() from the sdk
    // helper, storage helper and UI loading manager providers, then returns that same object
    // afterwards.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // Caches the concrete presenter. Its PaymentMethodsManager is fetched from the parent only
    // when this provider first runs.
    this.registerPaymentMethodPresenterProvider =
        DoubleCheck.provider(
            RegisterPaymentMethodPresenter_Factory.create(
                paymentMethodsManagerProvider));
    // The module decides which Presenter is exposed and receives the cached concrete presenter
    // provider. Wrapping the result in DoubleCheck again means one Presenter per component,
    // whatever the module's method returns on later calls.
    this.providePresenterProvider =
        DoubleCheck.provider(
            RegisterPaymentMethodModule_ProvidePresenterFactory.create(
                builder.registerPaymentMethodModule,
                registerPaymentMethodPresenterProvider));
    // Final step: the fragment injector gets the navigation callback, event bus, storage helper
    // and cached presenter providers, all of which are already set at this point.
    this.registerPaymentMethodFragmentMembersInjector =
        RegisterPaymentMethodFragment_MembersInjector.create(
            navigationCallbackProvider,
            eventBusProvider,
            storageHelperProvider,
            providePresenterProvider);
  }

  /**
   * Returns the cached fragment from the module; the first call triggers its creation.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * Each call goes to the parent component through the forwarding factory set up in initialize.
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

  /**
   * Forwarded from the parent and never cached, like every accessor here except fragment() and
   * preOrderManager().
   */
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

  /**
   * Same source the presenter factory used; it is the same object the presenter holds only if the
   * parent returns one shared instance.
   */
  @Override
  public PaymentMethodsManager paymentMethodsManager() {
    return paymentMethodsManagerProvider.get();
  }

  /**
   * Unlike the accessors above, returns the locally cached instance; this PreOrderManager is never
   * read from the parent component.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Hands the fragment to the members injector, which sets its injected members from the four
   * providers. Injecting two fragments through one component gives both the same presenter,
   * because that provider is cached.
   */
  @Override
  public void inject(RegisterPaymentMethodFragment registerPaymentMethodFragment) {
    registerPaymentMethodFragmentMembersInjector.injectMembers(registerPaymentMethodFragment);
  }

  /**
   * Collects the three required inputs. Each setter rejects null immediately with a
   * NullPointerException, so build() only has to catch inputs that were never set.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;
    private RegisterPaymentMethodModule registerPaymentMethodModule;
    private MainActivityComponent mainActivityComponent;
    
    private Builder() {  
    }
    
    /**
     * Checks the inputs in this order and throws IllegalStateException naming the first one
     * missing. For example, with nothing set, the message names BaseFragmentModule. The component
     * is wired only after all three pass.
     */
    public RegisterPaymentMethodComponent build() {  
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (registerPaymentMethodModule == null) {
        throw new IllegalStateException(RegisterPaymentMethodModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
    	throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRegisterPaymentMethodComponent(this);
    }
    
    /**
     * Setters return this for chaining; calling one again replaces the earlier value.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) { 
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }
    
    public Builder registerPaymentMethodModule(RegisterPaymentMethodModule registerPaymentMethodModule) { 
      this.registerPaymentMethodModule = Preconditions.checkNotNull(registerPaymentMethodModule);
      return this;
    }
    
    /**
     * Every forwarding factory in initialize keeps a reference to this object, so it stays
     * reachable for as long as the component does.
     */
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
