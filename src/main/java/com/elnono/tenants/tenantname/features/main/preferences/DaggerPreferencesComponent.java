/*
 * Assembles the dependency graph for the preferences screen, with a Builder collecting a
 * BaseFragmentModule, a PreferencesModule and a MainActivityComponent, and build() refusing to
 * proceed while any of them is unset. The constructor runs initialize once, which creates one
 * Provider per dependency. Most providers pass each request on to the parent
 * MainActivityComponent. The fragment, PreOrderManager, PreferencesPresenter and the
 * module-supplied presenter are wrapped in DoubleCheck, so each is created on first use and then
 * reused for the life of this component. The accessor methods read from these providers, and
 * inject() uses four of them to fill a PreferencesFragment.
 */
package com.elnono.tenants.tenantname.features.main.preferences;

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

public final class DaggerPreferencesComponent implements PreferencesComponent {
  /**
   * Wrapped in DoubleCheck, so every call to fragment() on one component returns the same
   * BaseFragment.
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
   * Holds one PreferencesPresenter per component, which the module provider below takes as its
   * input.
   */
  private Provider<PreferencesPresenter> preferencesPresenterProvider;

  /**
   * Presenter as the contract type; this is what the fragment receives, so each fragment injected
   * by this component gets the same instance.
   */
  private Provider<PreferencesContract.Presenter> providePresenterProvider;

  /**
   * Created once in initialize; it holds references to four providers and reads them again on each
   * injectMembers call.
   */
  private MembersInjector<PreferencesFragment> preferencesFragmentMembersInjector;

  private DaggerPreferencesComponent(Builder builder) {
    // Checked only when the JVM runs with assertions enabled. The private constructor is reached
    // only through Builder.build(), which has already checked that every required input is set.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck computes the value on the first get() and caches it, so the module's fragment
    // factory runs at most once per component.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // Each anonymous Factory copies the parent component out of the builder when it is created, so
    // later changes to the builder do not affect it. get() calls the parent accessor every time
    // and caches nothing here, so whether an instance is shared depends on the parent. If the
    // parent returns null, checkNotNull throws a NullPointerException with the given message.
    this.activityProvider = new Factory<BaseActivity>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public BaseActivity get() {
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
    // Read by the fragment members injector created at the end of initialize.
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
    // The event bus is the second input of the fragment members injector.
    this.eventBusProvider = new Factory<Bus>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Shared input: PreOrderManager, PreferencesPresenter and the fragment injector all take this
    // provider.
    this.storageHelperProvider = new Factory<PepperStorageHelper>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperStorageHelper get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Passed to both the PreOrderManager and PreferencesPresenter factories below.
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
    // Third input for both PreOrderManager and PreferencesPresenter.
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
            mainActivityComponent.paymentMethodsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // The create call receives the current values of these three fields, not the fields
    // themselves, so it must run after they are assigned above. Moving it earlier would hand over
    // null providers. Wrapping in DoubleCheck makes one PreOrderManager per component.
    this.preOrderManagerProvider = DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // Takes the same three providers as PreOrderManager, but in the order storage, SDK, loading,
    // and likewise must follow their assignment. It is cached once per component.
    this.preferencesPresenterProvider = DoubleCheck.provider(PreferencesPresenter_Factory.create(storageHelperProvider, sdkHelperProvider, uiLoadingManagerProvider));
    // Depends on preferencesPresenterProvider having been set on the previous line. Its own
    // DoubleCheck means the module method runs once, and that single presenter is what every
    // injection from this component hands out.
    this.providePresenterProvider = DoubleCheck.provider(PreferencesModule_ProvidePresenterFactory.create(builder.preferencesModule, preferencesPresenterProvider));
    // Must come last, because it captures providePresenterProvider and the three forwarding
    // providers, all of which have to be non-null by this point.
    this.preferencesFragmentMembersInjector = PreferencesFragment_MembersInjector.create(navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  @Override
  public BaseFragment fragment() {
    // The first call creates and caches the fragment; later calls return that same object.
    return providesFragmentProvider.get();
  }

  @Override
  public BaseActivity activity() {
    // Forwarded to the parent on every call. A null result from the parent becomes a
    // NullPointerException.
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
    // Forwarded straight to the parent component, which decides whether the bus is shared.
    return eventBusProvider.get();
  }

  @Override
  public PepperStorageHelper storageHelper() {
    // The same provider that feeds the presenter and PreOrderManager, so all of them see whatever
    // the parent returns.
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
    // The value comes from the parent each time; PreOrderManager and the presenter keep whichever
    // one they received when they were first built.
    return uiLoadingManagerProvider.get();
  }

  @Override
  public PaymentMethodsManager paymentMethodsManager() {
    return paymentMethodsManagerProvider.get();
  }

  @Override
  public PreOrderManager preOrderManager() {
    // Scoped here rather than in the parent, so two PreferencesComponent instances each hold their
    // own PreOrderManager.
    return preOrderManagerProvider.get();
  }

  @Override
  public void inject(PreferencesFragment preferencesFragment) {
    // Sets the fragment's navigation callback, event bus, storage helper and presenter from their
    // providers. Injecting a second fragment with the same component reuses the cached presenter
    // instead of making a new one.
    preferencesFragmentMembersInjector.injectMembers(preferencesFragment);
  }

  /**
   * The private constructor makes builder() the only way to obtain one. All three inputs are
   * required, and one Builder can be built more than once, giving separate components over the
   * same modules and parent.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private PreferencesModule preferencesModule;

    /**
     * The source for every dependency that the preferences graph does not create itself.
     */
    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * The fields are checked in declaration order and only the first missing one is reported. For
     * example, if only the parent component is set, the message names the fully qualified
     * BaseFragmentModule class and says it must be set.
     */
    public PreferencesComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (preferencesModule == null) {
        throw new IllegalStateException(PreferencesModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreferencesComponent(this);
    }

    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      // A null argument fails here right away with a NullPointerException, rather than later at
      // build(). Calling the setter again replaces the earlier module, and it returns this for
      // chaining.
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      // Supplies the presenter binding used in initialize; the same null rule and
      // replace-on-repeat apply.
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      // Every anonymous Factory reads this reference when build() creates the component.
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
