/*
 * Wires ReferFragment's dependencies through Dagger. A Builder collects BaseFragmentModule,
 * ReferModule and the parent MainActivityComponent, build() rejects any that is missing, and the
 * constructor runs initialize() once to create every provider. Most providers just forward to the
 * parent component on each call. The fragment, PreOrderManager, ReferPresenter and the contract
 * presenter are wrapped in DoubleCheck, so each is created on first use and then reused for the
 * life of this component instance. The accessor methods read from these providers, and inject()
 * hands four of them to ReferFragment_MembersInjector to fill the fragment's fields.
 */
package com.elnono.tenants.tenantname.features.main.refer;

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
 * Cached objects live in this instance's DoubleCheck providers, so building a new component, for
 * example one per fragment, yields fresh copies. Two inject() calls on the same instance share one
 * presenter.
 */
@SuppressWarnings("unchecked")
public final class DaggerReferComponent implements ReferComponent {
  /**
   * Wraps the BaseFragmentModule factory in DoubleCheck, so fragment() returns one BaseFragment
   * per component no matter how often it is called.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * This field and those down to paymentMethodsManagerProvider hold forwarding factories that
   * never cache. Each get() asks MainActivityComponent again, and whatever scoping that component
   * applies decides whether the same object comes back.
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
   * Cached PreOrderManager built from the parent's sdkHelper, storageHelper and uiLoadingManager
   * providers; unlike those inputs, this object is created here and owned by this component.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Cached concrete presenter; it is reached only through providePresenterProvider and no accessor
   * exposes it.
   */
  private Provider<ReferPresenter> referPresenterProvider;

  /**
   * Cached ReferContract.Presenter produced by ReferModule from the concrete presenter; this is
   * the instance the fragment receives.
   */
  private Provider<ReferContract.Presenter> providePresenterProvider;

  /**
   * Built from four providers rather than from the objects themselves, so the values are read only
   * when inject() runs, not when the component is built.
   */
  private MembersInjector<ReferFragment> referFragmentMembersInjector;

  /**
   * The assert runs only when assertions are enabled; the real guard is build(), which is the only
   * caller and has already checked every Builder field.
   */
  private DaggerReferComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The Builder's constructor is private, so outside this class this is the only way to obtain
   * one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create() call receives the provider fields as they stand
   * at that moment. Dependencies must be assigned before anything that consumes them, or a null
   * field would be passed instead of the provider.
   */
  private void initialize(final Builder builder) {
    // baseFragmentModule is non-null here because build() checks it before anything else.
    this.providesFragmentProvider =
        DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // Each forwarding factory calls the parent on every get(). A null return fails with a
    // NullPointerException carrying the message below rather than reaching the fragment.
    this.activityProvider = new Factory<BaseActivity>() {
      // Copying the reference into a final field means a later setter call on the same Builder
      // does not change which parent this component reads from.
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public BaseActivity get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same pattern as activityProvider; this value is exposed only through
    // fragmentNavigationManager() and is not used by any cached object or by the injector.
    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FragmentNavigationManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.fragmentNavigationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Read by the members injector, so a null navigation callback from the parent surfaces as the
    // exception below during inject().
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
            mainActivityComponent.permissionsManager(),
            "Cannot return null from a non-@Nullable component method");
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
            mainActivityComponent.versioningService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Also passed to the members injector for ReferFragment, so its null check fires during
    // inject().
    this.eventBusProvider = new Factory<Bus>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Shared by PreOrderManager_Factory and the members injector, so it has to be assigned before
    // the steps at the end of initialize().
    this.storageHelperProvider = new Factory<PepperStorageHelper>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperStorageHelper get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Feeds both PreOrderManager and ReferPresenter, so it is assigned ahead of both.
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
            mainActivityComponent.menuItemDataSource(),
            "Cannot return null from a non-@Nullable component method");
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
    // Last of the three providers PreOrderManager needs, and also passed to ReferPresenter; the
    // cached objects are created only after this point for that reason.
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
    // DoubleCheck makes the first preOrderManager() call construct the manager and every later
    // call return that same object. Its three inputs stay forwarding providers, so the values it
    // receives come from the parent at the moment of that first call.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // ReferPresenter_Factory is given the parent's sdkHelper and uiLoadingManager providers;
    // wrapping it in DoubleCheck means one ReferPresenter exists per component.
    this.referPresenterProvider =
        DoubleCheck.provider(ReferPresenter_Factory.create(sdkHelperProvider, uiLoadingManagerProvider));
    // ReferModule's provide method receives the cached presenter provider, and its result is
    // cached again, so the module method runs at most once per component.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ReferModule_ProvidePresenterFactory.create(builder.referModule, referPresenterProvider));
    // Created last because it needs providePresenterProvider; placed any earlier, the injector
    // would be handed a null field instead of the presenter provider.
    this.referFragmentMembersInjector =
        ReferFragment_MembersInjector.create(
            navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Returns the DoubleCheck-cached instance, so repeated calls give the same BaseFragment.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * Forwarding accessor: each call re-queries MainActivityComponent, as do all accessors down to
   * paymentMethodsManager().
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
   * Unlike the accessors above, this returns the cached manager, so all callers of the same
   * component share one PreOrderManager.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Sets the fragment's injected members from the navigation callback, event bus, storage helper
   * and presenter providers. Injecting two fragments with the same component gives both the same
   * presenter, but the other three values are fetched from the parent each time.
   */
  @Override
  public void inject(ReferFragment referFragment) {
    referFragmentMembersInjector.injectMembers(referFragment);
  }

  /**
   * Collects the three inputs; all are required, and calling a setter again replaces the earlier
   * value.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private MainActivityComponent mainActivityComponent;

    private ReferModule referModule;

    private Builder() {}

    /**
     * The checks run in a fixed order. With nothing set, the error names BaseFragmentModule; with
     * only that set, it names ReferModule. The mainActivityComponent check comes last even though
     * that field is declared second.
     */
    public ReferComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (referModule == null) {
        throw new IllegalStateException(ReferModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReferComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build() only ever sees an unset value,
     * never an explicit null.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    /**
     * Supplies the module whose provide method turns the cached ReferPresenter into the contract
     * presenter.
     */
    public Builder referModule(ReferModule referModule) {
      this.referModule = Preconditions.checkNotNull(referModule);
      return this;
    }

    /**
     * Stored as given; the forwarding factories created in initialize() copy this reference.
     */
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
