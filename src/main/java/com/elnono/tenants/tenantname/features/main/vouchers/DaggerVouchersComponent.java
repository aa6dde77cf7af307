/*
 * Builds the object graph for the vouchers screen by combining the objects that a
 * MainActivityComponent exposes with the fragment binding from BaseFragmentModule and the
 * presenter binding from VouchersModule. The Builder gathers these three inputs, and build()
 * rejects any that is missing. The constructor then runs initialize() once to wire every provider.
 * Most providers forward each get() straight to the parent component. The fragment, pre-order
 * manager, vouchers presenter and module-supplied presenter are cached, so one component hands out
 * one instance of each. The accessor methods and inject() only read providers that initialize()
 * has already set, so a component is usable as soon as build() returns.
 */
package com.elnono.tenants.tenantname.features.main.vouchers;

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
 * Instances come only from Builder.build(), because the constructor is private. A component holds
 * no state besides the providers and the members injector that initialize() sets.
 */
public final class DaggerVouchersComponent implements VouchersComponent {
  /**
   * Each provider field is assigned exactly once, in initialize(), and stays null until then, so
   * nothing may read these fields before initialize() returns.
   */
  private Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

  private Provider<BaseActivity> activityProvider;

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
   * Cached wrapper around BaseFragmentModule's fragment binding. The first get() fixes the
   * BaseFragment that every later call returns for the life of this component.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * Cached, and built from the SDK helper, storage helper and UI loading manager providers, so
   * those three must already be assigned when this one is created.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Cached, so one VouchersPresenter backs every request for the presenter made through this
   * component.
   */
  private Provider<VouchersPresenter> vouchersPresenterProvider;

  /**
   * The presenter as exposed through VouchersModule. It wraps vouchersPresenterProvider and is
   * itself cached, so the module's presenter binding is resolved at most once per component.
   */
  private Provider<VouchersContract.Presenter> providePresenterProvider;

  /**
   * Applies the navigation callback, event bus, storage helper and contract presenter to a
   * VouchersFragment; inject() is its only reader.
   */
  private MembersInjector<VouchersFragment> vouchersFragmentMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already checked all three inputs. The assert
   * runs only when the JVM has assertions enabled; otherwise a null builder would fail inside
   * initialize() with a NullPointerException.
   */
  private DaggerVouchersComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires all providers in dependency order. The later create() calls receive the provider objects
   * themselves, so each provider must be assigned before any create() call that takes it. For
   * example, moving the preOrderManagerProvider assignment above sdkHelperProvider would hand
   * PreOrderManager_Factory a null provider.
   */
  private void initialize(final Builder builder) {

    // Depends only on the module, so it can come first. DoubleCheck makes the first get() decide
    // the instance returned from then on.
    this.providesFragmentProvider =
        DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));

    // Forwards to the parent component on every get() without caching, so whatever scoping
    // MainActivityComponent applies to the activity is kept. A null from the parent turns into an
    // exception when get() is called, not at build().
    this.activityProvider = new Factory<BaseActivity>() {
      // Reads builder.mainActivityComponent once, when the factory is created. The same pattern
      // repeats in each forwarding factory below.
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public BaseActivity get() {
        // Preconditions.checkNotNull throws NullPointerException with the given message when the
        // parent returns null; a non-null value passes through unchanged.
        return Preconditions.checkNotNull(
            mainActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Read only by fragmentNavigationManager(); no other provider here depends on it.
    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public FragmentNavigationManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.fragmentNavigationManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // One of the four providers handed to the VouchersFragment members injector, in addition to
    // backing navigationCallback().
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

    // The event bus is also handed to the fragment members injector.
    this.eventBusProvider = new Factory<Bus>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public Bus get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The storage helper is consumed by PreOrderManager_Factory, by the fragment members injector
    // and by storageHelper().
    this.storageHelperProvider = new Factory<PepperStorageHelper>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public PepperStorageHelper get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The SDK helper is shared by PreOrderManager_Factory and VouchersPresenter_Factory. Both
    // receive this uncached forwarding provider, so each of their get() calls asks the parent
    // afresh.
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

    // PreOrderManager_Factory and VouchersPresenter_Factory both take this provider, so it must be
    // assigned before either of them is created.
    this.uiLoadingManagerProvider = new Factory<UILoadingManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public UILoadingManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.uiLoadingManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Last forwarding factory. Everything after this point builds on providers assigned above.
    this.paymentMethodsManagerProvider = new Factory<PaymentMethodsManager>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public PaymentMethodsManager get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.paymentMethodsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // PreOrderManager is built here rather than taken from the parent, and DoubleCheck makes its
    // first instance the only one this component returns. Two components built on the same parent
    // each get their own PreOrderManager.
    this.preOrderManagerProvider =
        DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));

    // Must precede providePresenterProvider, which receives this provider object as an argument.
    this.vouchersPresenterProvider =
        DoubleCheck.provider(VouchersPresenter_Factory.create(sdkHelperProvider, uiLoadingManagerProvider));

    // The module decides what to return for VouchersContract.Presenter, given the cached
    // VouchersPresenter provider. For example, two inject() calls on one component both receive
    // the same presenter instance, because this wrapper caches the module's result.
    this.providePresenterProvider =
        DoubleCheck.provider(VouchersModule_ProvidePresenterFactory.create(builder.vouchersModule, vouchersPresenterProvider));

    // Assigned last because it takes four providers set above. The arguments are bound by
    // position, so their order must match the parameters of
    // VouchersFragment_MembersInjector.create.
    this.vouchersFragmentMembersInjector =
        VouchersFragment_MembersInjector.create(navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Returns the same cached BaseFragment on every call for this component.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * This accessor and the ones below it, apart from preOrderManager(), call the parent afresh
   * through a forwarding factory. Each throws NullPointerException if the parent returns null.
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
   * Unlike the neighbouring accessors, returns this component's own cached PreOrderManager rather
   * than one from the parent.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Passes the fragment to the members injector. Every fragment injected by this component
   * receives the same cached presenter, while the other three dependencies come from the parent on
   * each injection.
   */
  @Override
  public void inject(VouchersFragment vouchersFragment) {
    vouchersFragmentMembersInjector.injectMembers(vouchersFragment);
  }

  /**
   * Collects the three inputs. The setters can be called in any order and more than once; the last
   * value given wins.
   */
  public static final class Builder {
    private VouchersModule vouchersModule;

    private MainActivityComponent mainActivityComponent;

    private BaseFragmentModule baseFragmentModule;

    /**
     * Private, so builders are obtained only through DaggerVouchersComponent.builder().
     */
    private Builder() {}

    /**
     * Checks the inputs in a fixed order, so the exception names the first missing one; with only
     * mainActivityComponent set, the message names BaseFragmentModule. Each call makes a new
     * component with its own caches but the same modules and parent.
     */
    public VouchersComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (vouchersModule == null) {
        throw new IllegalStateException(VouchersModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVouchersComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so a null argument fails here rather than at
     * build().
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    /**
     * Same null rejection. Only the presenter binding in initialize() reads this module.
     */
    public Builder vouchersModule(VouchersModule vouchersModule) {
      this.vouchersModule = Preconditions.checkNotNull(vouchersModule);
      return this;
    }

    /**
     * Same null rejection. Every forwarding factory reads this parent when initialize() runs.
     */
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
