/*
 * Assembles the login screen's object graph and fills a LoginFragment's injected fields. Builder
 * collects two modules and the parent WelcomeActivityComponent, build() checks that all three are
 * set, and the private constructor runs initialize() once to create every provider in dependency
 * order. Most providers pass each request on to the parent component and reject a null result. The
 * fragment, PreOrderManager, LoginPresenter and the presenter binding are created lazily and then
 * kept for the life of this component instance. inject() hands the navigation callback, event bus,
 * storage helper and the kept presenter to a LoginFragment through the generated members injector.
 */
package com.elnono.tenants.tenantname.features.welcome.login;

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

/**
 * Obtained only through builder().build(), since the constructor is private; every accessor below
 * just calls get() on a provider set up in initialize().
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Wrapped in DoubleCheck, so the module's fragment is produced on the first fragment() call and
   * the same instance is returned afterwards.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * This field and the ones down to paymentMethodsManagerProvider each hold a plain Factory that
   * asks WelcomeActivityComponent on every get(); nothing is cached here, so whether two calls
   * yield the same object depends on the parent.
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
   * Scoped to this component: all callers of preOrderManager() on one instance share a single
   * PreOrderManager.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Scoped provider of the concrete presenter; it is read only through providePresenterProvider,
   * which adapts it to LoginContract.Presenter.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * The binding LoginFragment actually receives; caching it means repeated inject() calls on the
   * same component hand out one presenter.
   */
  private Provider<LoginContract.Presenter> providePresenterProvider;

  /**
   * Built from four providers at the end of initialize(); it writes the fragment's injected fields
   * in a single injectMembers() call.
   */
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  /**
   * The assert only fires when assertions are enabled; build() has already checked the builder's
   * contents, so initialize() can read them directly.
   */
  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call starts an empty Builder, and all three inputs must be supplied before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: the factories for PreOrderManager, LoginPresenter, the presenter
   * binding and the fragment injector read provider fields at creation time. Moving one of them
   * above a field it uses would hand that factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module supplies the fragment; DoubleCheck makes the first result the only one this
    // component returns.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));

    // Each anonymous factory copies builder.welcomeActivityComponent into its own final field when
    // it is created. Later changes to the builder therefore do not affect this component.
    this.activityProvider =
        new Factory<BaseActivity>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public BaseActivity get() {
            // If the parent returns null, Preconditions.checkNotNull throws a NullPointerException
            // with this message rather than letting null reach a consumer; every forwarding
            // factory below does the same.
            return Preconditions.checkNotNull(welcomeActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.fragmentNavigationManagerProvider =
        new Factory<FragmentNavigationManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public FragmentNavigationManager get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.fragmentNavigationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Read by the fragment injector, so a LoginFragment gets its navigation callback from the
    // parent on each inject().
    this.navigationCallbackProvider =
        new Factory<NavigationCallback>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public NavigationCallback get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.navigationCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public TenantApplication get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationContextProvider =
        new Factory<Context>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.applicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.resourcesProvider =
        new Factory<Resources>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public CurrentSession get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.currentSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public PermissionsManager get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.permissionsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public AvatarManager get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.avatarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public PepperSdk get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.pepperSdk(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public VersioningService get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.versioningService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Shared by LoginPresenter's factory and the fragment injector; both receive whatever bus the
    // parent returns.
    this.eventBusProvider =
        new Factory<Bus>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Used by PreOrderManager, LoginPresenter and the fragment injector alike.
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public PepperStorageHelper get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.storageHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Used by PreOrderManager and LoginPresenter.
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public PepperSdkHelper get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.sdkHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.googleApiClientManagerProvider =
        new Factory<GoogleApiClientManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public GoogleApiClientManager get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.googleApiClientManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationUpdatesManagerProvider =
        new Factory<LocationUpdatesManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public LocationUpdatesManager get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.locationUpdatesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.favouriteLocationsManagerProvider =
        new Factory<FavouriteLocationsManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public FavouriteLocationsManager get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.favouriteLocationsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public MenuItemDataSource get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.menuItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public HistoryItemDataSource get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.historyItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public AccountSectionDataSource get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.accountSectionDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public AnchorButtonDataSource get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.anchorButtonDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.topUpManagerProvider =
        new Factory<TopUpManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public TopUpManager get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.topUpManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.favouriteProductsManagerProvider =
        new Factory<FavouriteProductsManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public FavouriteProductsManager get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.favouriteProductsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Used by PreOrderManager and LoginPresenter.
    this.uiLoadingManagerProvider =
        new Factory<UILoadingManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public UILoadingManager get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.uiLoadingManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.paymentMethodsManagerProvider =
        new Factory<PaymentMethodsManager>() {
          private final WelcomeActivityComponent welcomeActivityComponent = builder.welcomeActivityComponent;

          @Override
          public PaymentMethodsManager get() {
            return Preconditions.checkNotNull(welcomeActivityComponent.paymentMethodsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Nothing is constructed here; the first preOrderManager() call pulls the SDK helper, storage
    // helper and loading manager from the parent and builds the manager once.
    this.preOrderManagerProvider =
        DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));

    // The presenter receives the SDK helper, storage helper, event bus and loading manager; as
    // with PreOrderManager, construction waits until the first get().
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(sdkHelperProvider, storageHelperProvider, eventBusProvider, uiLoadingManagerProvider));

    // LoginModule's provider method is given the LoginPresenter provider, and its result is
    // cached. For example, two inject() calls on this component give both fragments the same
    // presenter, while a second component built from the builder creates its own.
    this.providePresenterProvider =
        DoubleCheck.provider(LoginModule_ProvidePresenterFactory.create(builder.loginModule, loginPresenterProvider));

    // Created last because it depends on providePresenterProvider, which must already be assigned.
    this.loginFragmentMembersInjector =
        LoginFragment_MembersInjector.create(navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Repeated calls return the module's fragment created on the first call.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * Forwarded to the parent on each call; this and the other forwarding accessors re-expose the
   * parent's bindings to anything depending on this component.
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
   * The first call builds the PreOrderManager from parent-supplied helpers; later calls return
   * that same object.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Fills the fragment's injected fields from the parent's callback, bus and storage helper plus
   * this component's cached presenter.
   */
  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  /**
   * Collects the component's three required inputs; each setter returns the builder for chaining,
   * and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Required; provides the BaseFragment binding.
     */
    private BaseFragmentModule baseFragmentModule;

    /**
     * Required; provides the LoginContract.Presenter binding.
     */
    private LoginModule loginModule;

    /**
     * Required; source of every forwarded binding and of the helpers the presenter and
     * PreOrderManager need.
     */
    private WelcomeActivityComponent welcomeActivityComponent;

    private Builder() {
    }

    /**
     * Inputs are checked in order, so only the first missing one is reported. For example, with
     * only welcomeActivityComponent set, the exception names BaseFragmentModule. Each call yields
     * a new component with its own cached objects.
     */
    public LoginComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (welcomeActivityComponent == null) {
        throw new IllegalStateException(WelcomeActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * A null argument fails right here with a NullPointerException, so build() only has to detect
     * inputs that were never set.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * The value held when build() runs is the one captured by every forwarding factory.
     */
    public Builder welcomeActivityComponent(WelcomeActivityComponent welcomeActivityComponent) {
      this.welcomeActivityComponent = Preconditions.checkNotNull(welcomeActivityComponent);
      return this;
    }
  }
}
