/*
 * Builds the object graph for the user-details fragment by combining two modules with objects
 * supplied by a parent MainActivityComponent. The Builder collects the BaseFragmentModule,
 * UserDetailsModule and parent component, and build() refuses to proceed unless all three are
 * present. initialize() then creates one provider per binding. Most providers simply forward to
 * the parent on every call, while the fragment, pre-order manager, presenter and presenter binding
 * are created once and reused for the life of this component. The accessors read from those
 * providers, and inject() hands the shared providers to a members injector that fills a
 * UserDetailsFragment.
 */
package com.elnono.tenants.tenantname.features.main.userdetails;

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

public final class DaggerUserDetailsComponent implements UserDetailsComponent {
  /**
   * Cached per component: the first get() asks BaseFragmentModule for the fragment, and every
   * later call returns that same object.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * Like every provider field from here through paymentMethodsManagerProvider, this one holds no
   * instance of its own and asks the parent component again on each get().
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
   * Cached per component and built from this component's own providers rather than taken from the
   * parent, so two components built separately hold two separate PreOrderManager instances.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Concrete presenter, cached; in this class it is read only by providePresenterProvider, which
   * exposes it as the contract type.
   */
  private Provider<UserDetailsPresenter> userDetailsPresenterProvider;

  /**
   * Contract-typed presenter handed to the fragment; because it is cached, repeated injections
   * through one component receive the same presenter.
   */
  private Provider<UserDetailsContract.Presenter> providePresenterProvider;

  /**
   * Holds the four providers the fragment needs and applies them when inject() is called.
   */
  private MembersInjector<UserDetailsFragment> userDetailsFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that all three
   * inputs are set.
   */
  private DaggerUserDetailsComponent(Builder builder) {  
    // Checked only when the JVM runs with assertions enabled; otherwise a null builder fails
    // inside initialize() on its first field read.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers set both modules and the parent component on the returned Builder, then call build().
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: the factories for the pre-order manager, presenter, presenter
   * binding and members injector receive the provider fields' current values, so those fields must
   * be assigned above them. Moving the storageHelperProvider assignment below the presenter, for
   * example, would pass null into UserDetailsPresenter_Factory.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck wraps the module factory so the fragment is created on the first get() and then
    // served from cache, with locking so concurrent first calls still see one instance.
    this.providesFragmentProvider =
        DoubleCheck.provider(
            BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // Each forwarding factory copies the parent component reference into a final field when it is
    // created; get() then calls the matching accessor on the parent every time, with no caching at
    // this level.
    this.activityProvider =
        new Factory<BaseActivity>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public BaseActivity get() {  
            // checkNotNull turns a null from the parent into a NullPointerException carrying this
            // message instead of passing null on; the same check guards every forwarding factory
            // below.
            return Preconditions.checkNotNull(
                mainActivityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.fragmentNavigationManagerProvider =
        new Factory<FragmentNavigationManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public FragmentNavigationManager get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.fragmentNavigationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Besides backing navigationCallback(), this provider is passed to the members injector, which
    // sets the fragment's navigation callback from it.
    this.navigationCallbackProvider =
        new Factory<NavigationCallback>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public NavigationCallback get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.navigationCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public TenantApplication get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.applicationContextProvider =
        new Factory<Context>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public Context get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.applicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new Factory<Resources>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public Resources get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public CurrentSession get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.currentSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public PermissionsManager get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.permissionsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public AvatarManager get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.avatarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public SharedPreferences get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public PepperSdk get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.pepperSdk(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public VersioningService get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.versioningService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Besides backing eventBus(), this provider is passed to the members injector, which sets the
    // fragment's event bus from it.
    this.eventBusProvider =
        new Factory<Bus>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public Bus get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The storage helper, SDK helper and loading manager providers are reused below as inputs for
    // the pre-order manager and the presenter, and the storage helper provider also feeds the
    // members injector.
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public PepperStorageHelper get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.storageHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public PepperSdkHelper get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.sdkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.googleApiClientManagerProvider =
        new Factory<GoogleApiClientManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public GoogleApiClientManager get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.googleApiClientManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationUpdatesManagerProvider =
        new Factory<LocationUpdatesManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public LocationUpdatesManager get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.locationUpdatesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.favouriteLocationsManagerProvider =
        new Factory<FavouriteLocationsManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public FavouriteLocationsManager get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.favouriteLocationsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public MenuItemDataSource get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.menuItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public HistoryItemDataSource get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.historyItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public AccountSectionDataSource get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.accountSectionDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public AnchorButtonDataSource get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.anchorButtonDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.topUpManagerProvider =
        new Factory<TopUpManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public TopUpManager get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.topUpManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.favouriteProductsManagerProvider =
        new Factory<FavouriteProductsManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public FavouriteProductsManager get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.favouriteProductsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.uiLoadingManagerProvider =
        new Factory<UILoadingManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public UILoadingManager get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.uiLoadingManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.paymentMethodsManagerProvider =
        new Factory<PaymentMethodsManager>() {
          private final MainActivityComponent mainActivityComponent =
              builder.mainActivityComponent;

          @Override
          public PaymentMethodsManager get() {  
            return Preconditions.checkNotNull(
                mainActivityComponent.paymentMethodsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Inputs are the SDK helper, storage helper and loading manager providers, all forwarding to
    // the parent; the resulting manager is created on first use and then cached for this
    // component.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // Uses the same three inputs as the pre-order manager, but in storage, SDK, loading order as
    // UserDetailsPresenter_Factory.create takes them; the presenter is built once per component.
    this.userDetailsPresenterProvider =
        DoubleCheck.provider(
            UserDetailsPresenter_Factory.create(
                storageHelperProvider, sdkHelperProvider, uiLoadingManagerProvider));
    // UserDetailsModule's provider method receives the presenter provider and returns the
    // contract-typed binding; caching it means the module method runs once per component, on first
    // use.
    this.providePresenterProvider =
        DoubleCheck.provider(
            UserDetailsModule_ProvidePresenterFactory.create(
                builder.userDetailsModule, userDetailsPresenterProvider));
    // Must stay last, because it takes providePresenterProvider, which is assigned only just
    // above.
    this.userDetailsFragmentMembersInjector =
        UserDetailsFragment_MembersInjector.create(
            navigationCallbackProvider,
            eventBusProvider,
            storageHelperProvider,
            providePresenterProvider);
  }

  /**
   * Returns the cached fragment, so repeated calls on one component give the same object.
   */
  @Override
  public BaseFragment fragment() {  
    return providesFragmentProvider.get();
  }

  /**
   * Each call asks the parent again; whether the same object comes back depends on the parent.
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
   * Unlike most accessors here, this one returns an instance owned and cached by this component
   * rather than one fetched from the parent.
   */
  @Override
  public PreOrderManager preOrderManager() {  
    return preOrderManagerProvider.get();
  }

  /**
   * Fills the fragment's navigation callback, event bus, storage helper and presenter; the
   * presenter is the one cached by this component, and the rest are fetched from the parent on
   * each injection.
   */
  @Override
  public void inject(UserDetailsFragment userDetailsFragment) {  
    userDetailsFragmentMembersInjector.injectMembers(userDetailsFragment);
  }

  /**
   * Collects the three required inputs; setters may be called in any order, and a later call to
   * the same setter replaces the earlier value.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private UserDetailsModule userDetailsModule;

    /**
     * Source for every forwarding provider created in initialize().
     */
    private MainActivityComponent mainActivityComponent;

    private Builder() {  
    }

    /**
     * Checks inputs in a fixed order, so when several are missing the exception names only the
     * first. For example, a builder given only the parent component fails naming
     * BaseFragmentModule.
     */
    public UserDetailsComponent build() {  
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (userDetailsModule == null) {
        throw new IllegalStateException(UserDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The builder is only read during construction; calling build() on it again yields a second
      // component with its own cached instances.
      return new DaggerUserDetailsComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() can only report an input that
     * was never set, not one set to null.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {  
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder userDetailsModule(UserDetailsModule userDetailsModule) {  
      this.userDetailsModule = Preconditions.checkNotNull(userDetailsModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
