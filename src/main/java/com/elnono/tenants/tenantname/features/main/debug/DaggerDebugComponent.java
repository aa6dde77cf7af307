/*
 * Builds the dependency graph for the debug fragment. The Builder gathers BaseFragmentModule,
 * DebugModule and the parent MainActivityComponent, and build() refuses to continue unless all
 * three are set. The private constructor then runs initialize once to create every provider. Most
 * providers forward to the matching MainActivityComponent accessor and reject a null result, while
 * the fragment, the PreOrderManager and the presenter are created here and cached per component
 * instance. The public accessors each call get() on their provider, and inject fills a
 * DebugFragment from five of those providers.
 */
package com.elnono.tenants.tenantname.features.main.debug;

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
 * An instance can only be obtained through builder().build(), and initialize assigns every field
 * below, so all of them are set before any accessor or inject can run.
 */
public final class DaggerDebugComponent implements DebugComponent {
  /**
   * Fills a DebugFragment's injected members; only inject(DebugFragment) uses it.
   */
  private MembersInjector<DebugFragment> debugFragmentMembersInjector;
  /**
   * Cached source of the DebugPresenter handed to DebugModule; no accessor exposes it directly.
   */
  private Provider<DebugPresenter> debugPresenterProvider;
  /**
   * Presenter as returned by DebugModule; one of the five providers the members injector reads.
   */
  private Provider<DebugContract.Presenter> providePresenterProvider;
  /**
   * Backs fragment(); cached so that repeated calls on one component return the same BaseFragment.
   */
  private Provider<BaseFragment> providesFragmentProvider;
  /**
   * From this field through paymentMethodsManagerProvider, each provider forwards to the parent
   * MainActivityComponent on every get() and keeps no copy itself, so whether the same object
   * comes back each time depends on the parent.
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
  /**
   * Shared by the PreOrderManager factory and the fragment's members injector.
   */
  private Provider<PepperStorageHelper> storageHelperProvider;
  /**
   * Read by the PreOrderManager factory and by the sdkHelper() accessor.
   */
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
   * Unlike the forwarding providers above, this one builds a PreOrderManager inside this component
   * and caches it.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Private so that Builder.build(), after its three checks, is the only way to create a
   * component.
   */
  private DaggerDebugComponent(Builder builder) {
    // build() passes itself here, so this check only matters when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers: the Builder's constructor is private, so each component starts from
   * this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the providers in dependency order. A factory receives a provider field's current
   * value, so a field that is still null when it is passed would stay null inside that factory.
   * This is why the PreOrderManager, presenter and injector lines come after the providers they
   * take.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first BaseFragment the module returns, so fragment() yields one
    // instance for the life of this component.
    this.providesFragmentProvider =
        DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));

    // Each anonymous Factory copies builder.mainActivityComponent into its own final field at
    // creation. Because of that copy, setting a different parent on the Builder afterwards does
    // not reach an already built component.
    this.activityProvider = new Factory<BaseActivity>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public BaseActivity get() {
        // checkNotNull throws a NullPointerException carrying this message if the parent returns
        // null, so a missing activity shows up at lookup time rather than later inside the
        // fragment.
        return Preconditions.checkNotNull(
            mainActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FragmentNavigationManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.fragmentNavigationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Also read by the members injector, so a null callback from the parent makes
    // inject(DebugFragment) fail.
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

    // Another input of the members injector; it is read again on each inject call.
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

    // The event bus the fragment receives through inject; each get() asks the parent again.
    this.eventBusProvider = new Factory<Bus>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Passed both to PreOrderManager_Factory and to the members injector, so it must be assigned
    // before both of them.
    this.storageHelperProvider = new Factory<PepperStorageHelper>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperStorageHelper get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Needed by preOrderManagerProvider below, so it has to be assigned before that provider is
    // built.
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
            mainActivityComponent.googleApiClientManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.locationUpdatesManagerProvider = new Factory<LocationUpdatesManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public LocationUpdatesManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.locationUpdatesManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.favouriteLocationsManagerProvider = new Factory<FavouriteLocationsManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FavouriteLocationsManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.favouriteLocationsManager(), "Cannot return null from a non-@Nullable component method");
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
            mainActivityComponent.historyItemDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.accountSectionDataSourceProvider = new Factory<AccountSectionDataSource>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AccountSectionDataSource get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.accountSectionDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.anchorButtonDataSourceProvider = new Factory<AnchorButtonDataSource>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public AnchorButtonDataSource get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.anchorButtonDataSource(), "Cannot return null from a non-@Nullable component method");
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
            mainActivityComponent.favouriteProductsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Third input of PreOrderManager_Factory, together with the SDK helper and storage helper
    // providers.
    this.uiLoadingManagerProvider = new Factory<UILoadingManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public UILoadingManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.uiLoadingManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Last forwarding provider; everything after it is built within this component.
    this.paymentMethodsManagerProvider = new Factory<PaymentMethodsManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PaymentMethodsManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.paymentMethodsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Creates a PreOrderManager from the SDK helper, storage helper and loading manager providers
    // above instead of asking the parent. DoubleCheck keeps that one instance, so two components
    // built on the same parent hold two different PreOrderManagers.
    this.preOrderManagerProvider =
        DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));

    // The factory takes no arguments, so the presenter receives nothing through this call;
    // DoubleCheck keeps one DebugPresenter per component.
    this.debugPresenterProvider =
        DoubleCheck.provider(DebugPresenter_Factory.create());

    // DebugModule turns the cached DebugPresenter into the DebugContract.Presenter the fragment
    // sees. The outer DoubleCheck means the module method runs at most once per component, however
    // many times the presenter is requested.
    this.providePresenterProvider =
        DoubleCheck.provider(DebugModule_ProvidePresenterFactory.create(builder.debugModule, debugPresenterProvider));

    // Built last because it needs providePresenterProvider. On each inject call the presenter
    // comes from the cache and stays the same object, while the callback, bus, storage helper and
    // session are fetched from the parent again.
    this.debugFragmentMembersInjector =
        DebugFragment_MembersInjector.create(
            navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider, currentSessionProvider);
  }

  /**
   * The accessors from here on only call get() on the matching provider; caching and null checks
   * live in the providers, not in these methods.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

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
   * Returns this component's own cached PreOrderManager rather than one obtained from the parent.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Sets the fragment's injected members in place. Calling it twice on the same fragment fetches
   * the forwarded values again, but the presenter is the same object both times.
   */
  @Override
  public void inject(DebugFragment debugFragment) {
    debugFragmentMembersInjector.injectMembers(debugFragment);
  }

  /**
   * Collects the three inputs the component needs. Each setter rejects null at once and returns
   * the Builder for chaining, and a later call replaces an earlier value.
   */
  public static final class Builder {
    private DebugModule debugModule;
    private BaseFragmentModule baseFragmentModule;
    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * Checks baseFragmentModule, then debugModule, then mainActivityComponent, and throws
     * IllegalStateException for the first one still unset. Calling build() again makes a new
     * component with its own cached fragment, presenter and PreOrderManager.
     */
    public DebugComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(
            BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (debugModule == null) {
        throw new IllegalStateException(DebugModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDebugComponent(this);
    }

    /**
     * checkNotNull throws at once on a null argument, so that mistake is reported here rather than
     * by build().
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder debugModule(DebugModule debugModule) {
      this.debugModule = Preconditions.checkNotNull(debugModule);
      return this;
    }

    /**
     * The parent whose accessors back every forwarding provider; its results are fetched on each
     * get() and are not copied when the component is built.
     */
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
