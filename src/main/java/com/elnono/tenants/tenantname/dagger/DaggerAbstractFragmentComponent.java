/*
 * Builds the object graph that fragments draw their dependencies from. A Builder takes a
 * BaseFragmentModule and a parent AbstractActivityComponent, and build() checks that both are set
 * before handing itself to the private constructor. initialize() then sets up one Provider per
 * exposed type. All but two of those providers pass each request straight to the matching method
 * of the parent component, so whether those objects are shared is decided by the parent. The
 * fragment and the PreOrderManager are resolved here and kept once per component by DoubleCheck,
 * and every public accessor just calls get() on its provider.
 */
package com.elnono.tenants.tenantname.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.AccountSectionDataSource;
import com.elnono.tenants.tenantname.data.source.AnchorButtonDataSource;
import com.elnono.tenants.tenantname.data.source.HistoryItemDataSource;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements every accessor of AbstractFragmentComponent by reading the provider fields below.
 * Instances can only come from Builder.build(), so every field has been set before any accessor
 * can run.
 */
public final class DaggerAbstractFragmentComponent implements AbstractFragmentComponent {
  /**
   * Wrapped in DoubleCheck, so the first fragment() call resolves the fragment through the module
   * and later calls return that same object for the life of this component.
   */
  private Provider<BaseFragment> providesFragmentProvider;
  /**
   * This field and the twenty-four after it up to paymentMethodsManagerProvider are plain Factory
   * instances without caching. Each get() asks the parent activity component again, so repeated
   * calls return the same object only if the parent hands one out.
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
   * Unlike the forwarding providers above it, this one creates its object here and keeps it once
   * per component, because DoubleCheck is placed around PreOrderManager_Factory.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Private, so build() is the only caller and the required-field checks there have already run.
   * The assert only fires when the JVM runs with assertions enabled, so it adds no check in a
   * normal run.
   */
  private DaggerAbstractFragmentComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component. The Builder constructor is private, so this is the only
   * way to obtain one.
   */
  public static Builder builder() {
    return new Builder();
  }


  /**
   * Copies what it needs out of the builder into the provider fields. The order matters only at
   * the end: preOrderManagerProvider is built from three providers assigned earlier, and moving
   * that line above them would pass it null fields.
   */
  private void initialize(final Builder builder) {  
    // DoubleCheck.provider keeps the first instance the module factory returns, so every
    // fragment() call on this component yields the same BaseFragment.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // The parent component is read from the builder into a final field of each anonymous Factory.
    // A change made to the builder after build() therefore never reaches a component already
    // built.
    this.activityProvider = new Factory<BaseActivity>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public BaseActivity get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the parent
        // returns null, so a missing dependency fails at the point of lookup rather than later
        // inside a caller.
        return Preconditions.checkNotNull(
            abstractActivityComponent.activity(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // The same forwarding pattern is repeated for the navigation manager and every following type.
    // Only the parent method called and the declared type change from block to block.
    this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public FragmentNavigationManager get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.fragmentNavigationManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.navigationCallbackProvider = new Factory<NavigationCallback>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public NavigationCallback get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.navigationCallback(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.tenantApplicationProvider = new Factory<TenantApplication>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public TenantApplication get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.tenantApplication(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.applicationContextProvider = new Factory<Context>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.applicationContext(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resourcesProvider = new Factory<Resources>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public Resources get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.resources(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.currentSessionProvider = new Factory<CurrentSession>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public CurrentSession get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.currentSession(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.permissionsManagerProvider = new Factory<PermissionsManager>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public PermissionsManager get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.permissionsManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.avatarManagerProvider = new Factory<AvatarManager>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public AvatarManager get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.avatarManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // SharedPreferences comes from the parent as well, so every fragment component built on the
    // same parent reads whatever instance that parent supplies.
    this.sharedPreferencesProvider = new Factory<SharedPreferences>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.sharedPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.pepperSdkProvider = new Factory<PepperSdk>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public PepperSdk get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.pepperSdk(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versioningServiceProvider = new Factory<VersioningService>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public VersioningService get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.versioningService(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.eventBusProvider = new Factory<Bus>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.eventBus(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Besides being exposed through storageHelper(), this provider is one of the three inputs to
    // PreOrderManager_Factory below.
    this.storageHelperProvider = new Factory<PepperStorageHelper>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public PepperStorageHelper get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.storageHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Also fed into PreOrderManager_Factory, so a null from the parent's sdkHelper() would fail
    // with a NullPointerException as the PreOrderManager is built.
    this.sdkHelperProvider = new Factory<PepperSdkHelper>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public PepperSdkHelper get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.sdkHelper(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.googleApiClientManagerProvider = new Factory<GoogleApiClientManager>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public GoogleApiClientManager get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.googleApiClientManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.locationUpdatesManagerProvider = new Factory<LocationUpdatesManager>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public LocationUpdatesManager get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.locationUpdatesManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.favouriteLocationsManagerProvider = new Factory<FavouriteLocationsManager>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public FavouriteLocationsManager get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.favouriteLocationsManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.menuItemDataSourceProvider = new Factory<MenuItemDataSource>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public MenuItemDataSource get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.menuItemDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.historyItemDataSourceProvider = new Factory<HistoryItemDataSource>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public HistoryItemDataSource get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.historyItemDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.accountSectionDataSourceProvider = new Factory<AccountSectionDataSource>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public AccountSectionDataSource get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.accountSectionDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.anchorButtonDataSourceProvider = new Factory<AnchorButtonDataSource>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public AnchorButtonDataSource get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.anchorButtonDataSource(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.topUpManagerProvider = new Factory<TopUpManager>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public TopUpManager get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.topUpManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.favouriteProductsManagerProvider = new Factory<FavouriteProductsManager>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public FavouriteProductsManager get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.favouriteProductsManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Third input to the PreOrderManager factory. The PreOrderManager receives whatever the
    // parent's uiLoadingManager() returns when that manager is first created.
    this.uiLoadingManagerProvider = new Factory<UILoadingManager>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public UILoadingManager get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.uiLoadingManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.paymentMethodsManagerProvider = new Factory<PaymentMethodsManager>() {
      private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

      @Override
      public PaymentMethodsManager get() {
        return Preconditions.checkNotNull(
            abstractActivityComponent.paymentMethodsManager(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Combines the sdk helper, storage helper and UI loading manager providers. Because
    // DoubleCheck wraps the factory, a PreOrderManager is created on the first preOrderManager()
    // call and then reused by this component.
    this.preOrderManagerProvider = DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
  }

  /**
   * Returns the single cached fragment. The first call triggers BaseFragmentModule's provision,
   * and any exception it throws surfaces here.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * Each call goes to the parent component's activity() and throws a NullPointerException if that
   * returns null.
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

  /**
   * Passes the request to the parent's sdkHelper(). The instance returned here may or may not be
   * the one inside the PreOrderManager, depending on whether the parent reuses it.
   */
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
   * Last of the forwarding accessors. Like the others, it checks for null at each call and does
   * not cache.
   */
  @Override
  public PaymentMethodsManager paymentMethodsManager() {
    return paymentMethodsManagerProvider.get();
  }

  /**
   * Returns the PreOrderManager kept by DoubleCheck, so two calls on one component give the same
   * object. A different fragment component gets its own.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Collects the two required inputs. The setters return this so calls can be chained, and a
   * setter can be called again to replace a value before build().
   */
  public static final class Builder {
    /**
     * Supplies the fragment through BaseFragmentModule_ProvidesFragmentFactory. Without it build()
     * throws.
     */
    private BaseFragmentModule baseFragmentModule;
    /**
     * Parent component that all forwarding providers read from. Without it build() throws.
     */
    private AbstractActivityComponent abstractActivityComponent;
  
    private Builder() {
    }
  
    /**
     * Checks the module first, then the parent component. If both are missing, only the module's
     * IllegalStateException is seen. Each call builds a new component, so one builder can produce
     * several components with separate fragment and PreOrderManager instances.
     */
    public AbstractFragmentComponent build() {
      if (baseFragmentModule == null) {
        // The message is built from the class's canonical name, so it names the missing type in
        // full.
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (abstractActivityComponent == null) {
        throw new IllegalStateException(AbstractActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. The constructor reads its fields once, during initialize().
      return new DaggerAbstractFragmentComponent(this);
    }
  
    /**
     * Rejects null right away with a NullPointerException, so the null check in build() only
     * catches a setter that was never called.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }
  
    /**
     * Same immediate null rejection as the module setter. The value is stored by reference and
     * shared by every component this builder later produces.
     */
    public Builder abstractActivityComponent(AbstractActivityComponent abstractActivityComponent) {
      this.abstractActivityComponent = Preconditions.checkNotNull(abstractActivityComponent);
      return this;
    }
  }
}
