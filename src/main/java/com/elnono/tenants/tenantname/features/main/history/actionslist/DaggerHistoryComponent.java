/*
 * Assembles the dependency graph behind the history list screen and hands it to a HistoryFragment.
 * A Builder collects a HistoryModule, a BaseFragmentModule and the parent MainActivityComponent,
 * and build() runs initialize once to wire every provider. Most objects are forwarded from the
 * parent component, which is asked again on each request and must not return null. The
 * BaseFragment, PreOrderManager, HistoryPresenter and contract presenter are created here and
 * cached, one per component instance. inject() then fills a fragment's members from four of these
 * providers.
 */
package com.elnono.tenants.tenantname.features.main.history.actionslist;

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

public final class DaggerHistoryComponent implements HistoryComponent {
  /**
   * Cached through DoubleCheck, so fragment() gives the same BaseFragment on every call for this
   * component instance.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * This field and those down to paymentMethodsManagerProvider hold pass-through factories that
   * ask MainActivityComponent again on each get(); nothing is cached at this level.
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
   * Built locally from the sdk helper, storage helper and UI loading manager providers, and cached
   * for the life of this component.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Scoped like preOrderManagerProvider, so every consumer in this component shares one
   * HistoryPresenter.
   */
  private Provider<HistoryPresenter> historyPresenterProvider;

  /**
   * The presenter type the fragment actually receives; it comes from HistoryModule, which is fed
   * the cached HistoryPresenter provider.
   */
  private Provider<HistoryContract.Presenter> providePresenterProvider;

  /**
   * Created last in initialize because it needs the presenter provider and three forwarded
   * providers to be assigned already.
   */
  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that all
   * three inputs are present.
   */
  private DaggerHistoryComponent(Builder builder) {  
    // Java assertions run only when enabled on the JVM, so in normal runs a null builder fails
    // inside initialize instead.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {  
     return new Builder();
  }

  private void initialize(final Builder builder) {  
    // DoubleCheck wraps the module's factory so the module method runs on the first get() only,
    // and later calls return that stored result.
    this.providesFragmentProvider =
        DoubleCheck.provider(
            BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // Each anonymous factory copies builder.mainActivityComponent into its own final field when it
    // is created, so changing the builder after build() does not affect this component.
    this.activityProvider = new Factory<BaseActivity>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public BaseActivity get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the parent
        // component returns null, so callers here never see null.
        return Preconditions.checkNotNull(
            mainActivityComponent.activity(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Same forwarding pattern as activityProvider, only for a different parent component method.
    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public FragmentNavigationManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.fragmentNavigationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Feeds the HistoryFragment members injector, so a null from the parent here makes inject()
    // fail.
    this.navigationCallbackProvider = new Factory<NavigationCallback>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public NavigationCallback get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.navigationCallback(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.tenantApplicationProvider = new Factory<TenantApplication>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public TenantApplication get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.tenantApplication(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.applicationContextProvider = new Factory<Context>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.applicationContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resourcesProvider = new Factory<Resources>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Resources get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.resources(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.currentSessionProvider = new Factory<CurrentSession>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public CurrentSession get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.currentSession(),
            "Cannot return null from a non-@Nullable component method");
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
            mainActivityComponent.avatarManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sharedPreferencesProvider = new Factory<SharedPreferences>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.pepperSdkProvider = new Factory<PepperSdk>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperSdk get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.pepperSdk(),
            "Cannot return null from a non-@Nullable component method");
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
    // Also handed to the fragment members injector; each get() asks the parent again for the Bus.
    this.eventBusProvider = new Factory<Bus>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Shared by PreOrderManager and the fragment members injector, both of which receive this
    // provider and not a fixed value.
    this.storageHelperProvider = new Factory<PepperStorageHelper>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperStorageHelper get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.storageHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Used both by PreOrderManager and by HistoryPresenter, so it must be assigned before either
    // factory is created.
    this.sdkHelperProvider = new Factory<PepperSdkHelper>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public PepperSdkHelper get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.sdkHelper(),
            "Cannot return null from a non-@Nullable component method");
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
    // The HistoryPresenter reads history items through this provider; the parent decides whether
    // it returns the same data source each time.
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
            mainActivityComponent.topUpManager(),
            "Cannot return null from a non-@Nullable component method");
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
    // The third input shared by PreOrderManager and HistoryPresenter, so both get their loading
    // manager through the parent's uiLoadingManager().
    this.uiLoadingManagerProvider = new Factory<UILoadingManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public UILoadingManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.uiLoadingManager(),
            "Cannot return null from a non-@Nullable component method");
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
    // This must come after the sdk helper, storage helper and UI loading manager fields are set,
    // because the provider references are passed on at this point; one still unassigned would be
    // handed on as null.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // Depends on three forwarded providers assigned above; DoubleCheck makes the presenter a
    // single instance per component even if several consumers request it.
    this.historyPresenterProvider =
        DoubleCheck.provider(
            HistoryPresenter_Factory.create(
                sdkHelperProvider, historyItemDataSourceProvider, uiLoadingManagerProvider));
    // The HistoryModule instance from the builder decides how the concrete presenter is exposed as
    // HistoryContract.Presenter; its result is cached again here.
    this.providePresenterProvider =
        DoubleCheck.provider(
            HistoryModule_ProvidePresenterFactory.create(
                builder.historyModule, historyPresenterProvider));
    // The argument order (navigation callback, event bus, storage helper, presenter) must match
    // what HistoryFragment_MembersInjector.create expects, or values land in the wrong members.
    this.historyFragmentMembersInjector =
        HistoryFragment_MembersInjector.create(
            navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Returns the module-supplied fragment cached on the first call, not necessarily the fragment
   * passed to inject().
   */
  @Override
  public BaseFragment fragment() {  
    return providesFragmentProvider.get();
  }

  /**
   * This and the following accessors up to paymentMethodsManager delegate to the parent on every
   * call, so the parent's own scoping decides whether instances repeat.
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
   * Unlike the neighbouring accessors, this one returns the PreOrderManager built and cached in
   * this component, not one from the parent.
   */
  @Override
  public PreOrderManager preOrderManager() {  
    return preOrderManagerProvider.get();
  }

  /**
   * Each call fills the given fragment's members; a second fragment injected from the same
   * component receives the same cached presenter.
   */
  @Override
  public void inject(HistoryFragment historyFragment) {  
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  /**
   * Collects the three required inputs; setters may be called in any order and more than once,
   * with the last value kept.
   */
  public static final class Builder {
    /**
     * Supplies the presenter binding; build() refuses to continue while it is null.
     */
    private HistoryModule historyModule;

    /**
     * Supplies the BaseFragment binding and is the first input build() checks.
     */
    private BaseFragmentModule baseFragmentModule;

    /**
     * Source of every forwarded dependency; each forwarding factory copies it once when initialize
     * runs.
     */
    private MainActivityComponent mainActivityComponent;

    /**
     * Private so that new builders come only from DaggerHistoryComponent.builder().
     */
    private Builder() {  
    }

    /**
     * Checks run in a fixed order, so with only historyModule set the exception names
     * BaseFragmentModule first, even though mainActivityComponent is missing too.
     */
    public HistoryComponent build() {  
      if (baseFragmentModule == null) {
        // The message uses the canonical class name, so the failure names the missing module's
        // fully qualified type.
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (historyModule == null) {
        throw new IllegalStateException(HistoryModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which reads its three fields during initialize;
      // the builder is not kept afterwards.
      return new DaggerHistoryComponent(this);
    }

    public Builder historyModule(HistoryModule historyModule) {  
      // A null argument fails here with a NullPointerException at once, not later in build().
      this.historyModule = Preconditions.checkNotNull(historyModule);
      // Returning this lets the setters be chained before build().
      return this;
    }

    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {  
      // Same immediate null rejection as historyModule, which keeps build() checks limited to
      // inputs that were never set.
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      // Stored as given; every forwarding factory created later reads this one instance.
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
