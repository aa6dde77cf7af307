/*
 * Builds the dependency graph for the location details screen. Builder collects two modules and
 * the parent MainActivityComponent; build() refuses to proceed unless all three are set, then the
 * private constructor runs initialize() to wire every provider field. Most providers are anonymous
 * factories that ask the parent component again on every get() and reject a null answer. Four are
 * wrapped in DoubleCheck so this component keeps a single instance: the fragment, the pre-order
 * manager, the concrete presenter and the contract presenter. The accessor methods only call get()
 * on their field, and inject() hands the fragment to a members injector built from four of these
 * providers.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationdetails;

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

public final class DaggerLocationDetailsComponent implements LocationDetailsComponent {
  /**
   * Memoized through DoubleCheck, so fragment() returns the same BaseFragment for the lifetime of
   * this component.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * Like every plain Factory field assigned in initialize(), this forwards each get() to the
   * parent component and caches nothing here.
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
   * Built in this component from three parent-backed providers and memoized, unlike the other
   * managers, which come straight from the parent.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * The concrete presenter, memoized; it feeds the module's provide method rather than being
   * injected directly.
   */
  private Provider<LocationDetailsPresenter> locationDetailsPresenterProvider;

  /**
   * The presenter as exposed through the contract interface, produced by LocationDetailsModule and
   * memoized; this is the one the fragment receives.
   */
  private Provider<LocationDetailsContract.Presenter> providePresenterProvider;

  /**
   * Created last in initialize() because it needs four provider fields that must already be
   * assigned.
   */
  private MembersInjector<LocationDetailsFragment> locationDetailsFragmentMembersInjector;

  /**
   * Only reached from Builder.build(), which has already checked all three inputs; the assert adds
   * a check only when assertions are enabled.
   */
  private DaggerLocationDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with nothing set; build() fails until all three setters have been
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wiring order matters: factory create calls read the provider fields at the moment they run, so
   * every field a later line passes in must be assigned above it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes: the first get() calls the module factory, and later calls
    // return that same object, with locking so concurrent first calls still yield one instance.
    this.providesFragmentProvider =
        DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));

    // Each anonymous factory copies the parent component reference into its own field when
    // initialize() runs, so it keeps using that component even if the Builder is changed
    // afterwards.
    this.activityProvider = new Factory<BaseActivity>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public BaseActivity get() {
        // Preconditions.checkNotNull throws NullPointerException with this message if the parent
        // returns null, so callers here never see a null activity.
        return Preconditions.checkNotNull(
            mainActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FragmentNavigationManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.fragmentNavigationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The navigation callback is one of the four providers later given to the fragment's members
    // injector.
    this.navigationCallbackProvider = new Factory<NavigationCallback>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public NavigationCallback get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.navigationCallback(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.tenantApplicationProvider = new Factory<TenantApplication>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public TenantApplication get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.tenantApplication(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.applicationContextProvider = new Factory<Context>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.resourcesProvider = new Factory<Resources>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Resources get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.resources(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.currentSessionProvider = new Factory<CurrentSession>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public CurrentSession get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.currentSession(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.permissionsManagerProvider = new Factory<PermissionsManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PermissionsManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.permissionsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.avatarManagerProvider = new Factory<AvatarManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AvatarManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.avatarManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.sharedPreferencesProvider = new Factory<SharedPreferences>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.pepperSdkProvider = new Factory<PepperSdk>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperSdk get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.pepperSdk(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.versioningServiceProvider = new Factory<VersioningService>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public VersioningService get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.versioningService(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The event bus provider is shared by the concrete presenter factory and the fragment's
    // members injector, so both reach the parent's bus through the same forwarding factory.
    this.eventBusProvider = new Factory<Bus>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Used both by the pre-order manager factory and by the fragment's members injector.
    this.storageHelperProvider = new Factory<PepperStorageHelper>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperStorageHelper get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Feeds only the locally built pre-order manager among the wiring in this method, besides the
    // public sdkHelper() accessor.
    this.sdkHelperProvider = new Factory<PepperSdkHelper>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperSdkHelper get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.sdkHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.googleApiClientManagerProvider = new Factory<GoogleApiClientManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public GoogleApiClientManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.googleApiClientManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.locationUpdatesManagerProvider = new Factory<LocationUpdatesManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public LocationUpdatesManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.locationUpdatesManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.favouriteLocationsManagerProvider = new Factory<FavouriteLocationsManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FavouriteLocationsManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.favouriteLocationsManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.menuItemDataSourceProvider = new Factory<MenuItemDataSource>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public MenuItemDataSource get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.menuItemDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.historyItemDataSourceProvider = new Factory<HistoryItemDataSource>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public HistoryItemDataSource get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.historyItemDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.accountSectionDataSourceProvider = new Factory<AccountSectionDataSource>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AccountSectionDataSource get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.accountSectionDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.anchorButtonDataSourceProvider = new Factory<AnchorButtonDataSource>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AnchorButtonDataSource get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.anchorButtonDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    this.topUpManagerProvider = new Factory<TopUpManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public TopUpManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.topUpManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.favouriteProductsManagerProvider = new Factory<FavouriteProductsManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FavouriteProductsManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.favouriteProductsManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // Must be assigned before the pre-order manager line below, which reads this field as one of
    // its three inputs.
    this.uiLoadingManagerProvider = new Factory<UILoadingManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public UILoadingManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.uiLoadingManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.paymentMethodsManagerProvider = new Factory<PaymentMethodsManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PaymentMethodsManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.paymentMethodsManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // The three provider fields are read now, so they must already hold their factories; moving
    // this line above them would pass null providers. DoubleCheck then makes every
    // preOrderManager() call return the first instance built.
    this.preOrderManagerProvider = DoubleCheck.provider(PreOrderManager_Factory.create(
        sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));

    // The concrete presenter's factory takes only the event bus provider; memoizing it means the
    // module below always receives the same presenter object.
    this.locationDetailsPresenterProvider =
        DoubleCheck.provider(LocationDetailsPresenter_Factory.create(eventBusProvider));

    // The module's provide method gets the memoized concrete presenter, and this result is
    // memoized too, so repeated injections into fragments of this component share one Presenter.
    this.providePresenterProvider = DoubleCheck.provider(LocationDetailsModule_ProvidePresenterFactory.create(
        builder.locationDetailsModule, locationDetailsPresenterProvider));

    // Assigned last because it needs providePresenterProvider; the first three providers match
    // those the messages fragment's injector uses, plus the presenter.
    this.locationDetailsFragmentMembersInjector = LocationDetailsFragment_MembersInjector.create(
        navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Same BaseFragment on every call, because providesFragmentProvider is memoized.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * Asks the parent component again each time; any reuse of the activity depends on the parent,
   * not on this class.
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
   * Unlike the neighbouring accessors, this returns an instance built and cached inside this
   * component rather than one taken from the parent.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Delegates to the members injector, which rejects a null fragment with NullPointerException if
   * it follows the same pattern as the messages injector's null check.
   */
  @Override
  public void inject(LocationDetailsFragment locationDetailsFragment) {
    locationDetailsFragmentMembersInjector.injectMembers(locationDetailsFragment);
  }

  /**
   * Collects the inputs for one component; each setter rejects null immediately, a second call to
   * a setter replaces the earlier value, and build() checks that nothing is missing.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private LocationDetailsModule locationDetailsModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * Checks are made in a fixed order, so if several inputs are missing the exception names the
     * first of baseFragmentModule, locationDetailsModule and mainActivityComponent.
     */
    public LocationDetailsComponent build() {
      if (baseFragmentModule == null) {
        // The message is the missing class's canonical name followed by " must be set", which
        // tells the caller which setter was skipped.
        throw new IllegalStateException(
            BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (locationDetailsModule == null) {
        throw new IllegalStateException(
            LocationDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Each call to build() creates a new component with its own memoized instances, even from
      // the same Builder.
      return new DaggerLocationDetailsComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException for a null module here, so build() can only fail on
     * a setter that was never called.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder locationDetailsModule(LocationDetailsModule locationDetailsModule) {
      this.locationDetailsModule = Preconditions.checkNotNull(locationDetailsModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
