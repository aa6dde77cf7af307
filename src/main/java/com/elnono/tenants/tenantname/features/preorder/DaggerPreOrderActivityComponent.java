/*
 * Assembles the pre-order screen's Dagger dependency graph from two inputs: a BaseActivityModule
 * wrapping the current activity and the app-wide ApplicationComponent. initialize wires every
 * provider once. Activity-bound objects and the managers built on them are wrapped in DoubleCheck,
 * so each component instance creates them at most once and shares them. App-wide objects are
 * fetched from ApplicationComponent on each request. Accessor and inject methods only read these
 * providers, so the component must be fully built through Builder before any of them is called.
 */
package com.elnono.tenants.tenantname.features.preorder;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.commons.NavigationCallback_Factory;
import com.elnono.tenants.tenantname.dagger.ApplicationComponent;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule_ProvidesActivityFactory;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule_ProvidesFragmentContainerFactory;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule_ProvidesFragmentManagerFactory;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule_ProvidesNavigationListenerFactory;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.AccountSectionDataSource;
import com.elnono.tenants.tenantname.data.source.AnchorButtonDataSource;
import com.elnono.tenants.tenantname.data.source.HistoryItemDataSource;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;
import com.elnono.tenants.tenantname.features.preorder.favourites.add.AddFavouritesFragment;
import com.elnono.tenants.tenantname.features.preorder.favourites.add.AddFavouritesFragment_MembersInjector;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.elnono.tenants.tenantname.managers.FavouriteLocationsManager;
import com.elnono.tenants.tenantname.managers.FavouriteLocationsManager_Factory;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager_Factory;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager_Factory;
import com.elnono.tenants.tenantname.managers.GoogleApiClientManager;
import com.elnono.tenants.tenantname.managers.GoogleApiClientManager_Factory;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager_Factory;
import com.elnono.tenants.tenantname.managers.PaymentMethodsManager;
import com.elnono.tenants.tenantname.managers.PaymentMethodsManager_Factory;
import com.elnono.tenants.tenantname.managers.PermissionsManager;
import com.elnono.tenants.tenantname.managers.TopUpManager;
import com.elnono.tenants.tenantname.managers.TopUpManager_Factory;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager_Factory;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.PepperSdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPreOrderActivityComponent implements PreOrderActivityComponent {
  /**
   * The first four providers read from BaseActivityModule and are cached by DoubleCheck, so the
   * activity, fragment manager, container id and navigation listener are each obtained once per
   * component and reused by every manager below.
   */
  private Provider<BaseActivity> providesActivityProvider;
  private Provider<FragmentManager> providesFragmentManagerProvider;
  private Provider<Integer> providesFragmentContainerProvider;
  private Provider<FragmentNavigationManager.NavigationListener> providesNavigationListenerProvider;
  private Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;
  /**
   * Providers from here on that come from ApplicationComponent are not cached in this class; each
   * get() asks the application component again, so their lifetime is whatever that component
   * gives.
   */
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
  private Provider<UILoadingManager> uILoadingManagerProvider;
  private Provider<TopUpManager> topUpManagerProvider;
  private Provider<FavouriteProductsManager> favouriteProductsManagerProvider;
  private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;
  private Provider<NavigationCallback> navigationCallbackProvider;
  /**
   * Injectors that fill the annotated fields of the two inject targets using the providers above;
   * they hold providers, not values, so field values are resolved at injection time.
   */
  private MembersInjector<PreOrderActivity> preOrderActivityMembersInjector;
  private MembersInjector<AddFavouritesFragment> addFavouritesFragmentMembersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * application component, so initialize can read both builder fields without null checks.
   */
  private DaggerPreOrderActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each create(...) call receives the provider fields as they are at
   * that moment, so a provider must be assigned before any line that passes it on, or the factory
   * would hold null and fail on first use.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck memoizes the factory: the first get() runs the module method and later calls
    // return that same object for the life of this component.
    this.providesActivityProvider = DoubleCheck.provider(BaseActivityModule_ProvidesActivityFactory.create(builder.baseActivityModule));
    this.providesFragmentManagerProvider = DoubleCheck.provider(BaseActivityModule_ProvidesFragmentManagerFactory.create(builder.baseActivityModule));
    this.providesFragmentContainerProvider = DoubleCheck.provider(BaseActivityModule_ProvidesFragmentContainerFactory.create(builder.baseActivityModule));
    this.providesNavigationListenerProvider = DoubleCheck.provider(BaseActivityModule_ProvidesNavigationListenerFactory.create(builder.baseActivityModule));
    // Built from the four cached module providers, so the single FragmentNavigationManager of this
    // component always works on the same activity, fragment manager and container id.
    this.fragmentNavigationManagerProvider = DoubleCheck.provider(FragmentNavigationManager_Factory.create(providesActivityProvider, providesFragmentManagerProvider, providesFragmentContainerProvider, providesNavigationListenerProvider));
    // Each delegating factory forwards to one ApplicationComponent method on every get(); a null
    // result throws NullPointerException with the message below rather than being handed to a
    // consumer.
    this.tenantApplicationProvider = new Factory<TenantApplication>() {
      // The application component reference is copied into the factory when it is created, so the
      // factory does not read the builder again later.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public TenantApplication get() {
        return Preconditions.checkNotNull(applicationComponent.tenantApplication(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.applicationContextProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {
        return Preconditions.checkNotNull(applicationComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.resourcesProvider = new Factory<Resources>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Resources get() {
        return Preconditions.checkNotNull(applicationComponent.resources(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.currentSessionProvider = new Factory<CurrentSession>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public CurrentSession get() {
        return Preconditions.checkNotNull(applicationComponent.currentSession(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.permissionsManagerProvider = new Factory<PermissionsManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PermissionsManager get() {
        return Preconditions.checkNotNull(applicationComponent.permissionsManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.avatarManagerProvider = new Factory<AvatarManager>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AvatarManager get() {
        return Preconditions.checkNotNull(applicationComponent.avatarManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sharedPreferencesProvider = new Factory<SharedPreferences>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNull(applicationComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.pepperSdkProvider = new Factory<PepperSdk>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PepperSdk get() {
        return Preconditions.checkNotNull(applicationComponent.pepperSdk(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.versioningServiceProvider = new Factory<VersioningService>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public VersioningService get() {
        return Preconditions.checkNotNull(applicationComponent.versioningService(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.eventBusProvider = new Factory<Bus>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Bus get() {
        return Preconditions.checkNotNull(applicationComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.storageHelperProvider = new Factory<PepperStorageHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PepperStorageHelper get() {
        return Preconditions.checkNotNull(applicationComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.sdkHelperProvider = new Factory<PepperSdkHelper>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PepperSdkHelper get() {
        return Preconditions.checkNotNull(applicationComponent.sdkHelper(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Uses eventBusProvider, which is why the delegating factories are assigned before this line;
    // the single GoogleApiClientManager is then shared by both location managers.
    this.googleApiClientManagerProvider = DoubleCheck.provider(GoogleApiClientManager_Factory.create(providesActivityProvider, eventBusProvider));
    // Mixes cached and delegating inputs: the GoogleApiClientManager is the same instance each
    // time, while resources, permissions, bus and session are fetched from the application
    // component when the factory needs them.
    this.locationUpdatesManagerProvider = DoubleCheck.provider(LocationUpdatesManager_Factory.create(resourcesProvider, googleApiClientManagerProvider, permissionsManagerProvider, eventBusProvider, currentSessionProvider));
    this.favouriteLocationsManagerProvider = DoubleCheck.provider(FavouriteLocationsManager_Factory.create(applicationContextProvider, storageHelperProvider, googleApiClientManagerProvider));
    // Data sources are plain delegations with the same null rule as the factories above.
    this.menuItemDataSourceProvider = new Factory<MenuItemDataSource>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public MenuItemDataSource get() {
        return Preconditions.checkNotNull(applicationComponent.menuItemDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.historyItemDataSourceProvider = new Factory<HistoryItemDataSource>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public HistoryItemDataSource get() {
        return Preconditions.checkNotNull(applicationComponent.historyItemDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.accountSectionDataSourceProvider = new Factory<AccountSectionDataSource>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AccountSectionDataSource get() {
        return Preconditions.checkNotNull(applicationComponent.accountSectionDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.anchorButtonDataSourceProvider = new Factory<AnchorButtonDataSource>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AnchorButtonDataSource get() {
        return Preconditions.checkNotNull(applicationComponent.anchorButtonDataSource(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // One UILoadingManager per component; the top-up, favourite-products and payment-methods
    // managers below all receive this same instance, so loading state they drive goes through one
    // object.
    this.uILoadingManagerProvider = DoubleCheck.provider(UILoadingManager_Factory.create(providesActivityProvider));
    this.topUpManagerProvider = DoubleCheck.provider(TopUpManager_Factory.create(providesActivityProvider, sdkHelperProvider, uILoadingManagerProvider));
    this.favouriteProductsManagerProvider = DoubleCheck.provider(FavouriteProductsManager_Factory.create(sdkHelperProvider, storageHelperProvider, uILoadingManagerProvider));
    this.paymentMethodsManagerProvider = DoubleCheck.provider(PaymentMethodsManager_Factory.create(providesActivityProvider, sdkHelperProvider, storageHelperProvider, uILoadingManagerProvider));
    // NavigationCallback gets the cached FragmentNavigationManager, so navigation started through
    // the callback and through the manager directly act on the same back stack handling.
    this.navigationCallbackProvider = DoubleCheck.provider(NavigationCallback_Factory.create(providesActivityProvider, fragmentNavigationManagerProvider));
    // The activity receives five dependencies; because the navigation manager and callback are
    // cached, the injected fields are the same objects later returned by
    // fragmentNavigationManager() and navigationCallback().
    this.preOrderActivityMembersInjector = PreOrderActivity_MembersInjector.create(storageHelperProvider, eventBusProvider, versioningServiceProvider, fragmentNavigationManagerProvider, navigationCallbackProvider);
    // The fragment gets the same cached NavigationCallback as the activity, so both route screen
    // changes through one instance.
    this.addFavouritesFragmentMembersInjector = AddFavouritesFragment_MembersInjector.create(navigationCallbackProvider, eventBusProvider, storageHelperProvider);
  }

  /**
   * Each accessor below just calls get() on its provider: cached ones return the same instance on
   * every call, delegated ones return whatever ApplicationComponent returns, after the non-null
   * check.
   */
  @Override
  public BaseActivity activity() {
    return providesActivityProvider.get();
  }

  @Override
  public FragmentNavigationManager fragmentNavigationManager() {
    return fragmentNavigationManagerProvider.get();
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
    return uILoadingManagerProvider.get();
  }

  @Override
  public PaymentMethodsManager paymentMethodsManager() {
    return paymentMethodsManagerProvider.get();
  }

  /**
   * Fills the activity's injectable fields; fields read before this call stay unset.
   */
  @Override
  public void inject(PreOrderActivity preOrderActivity) {
    preOrderActivityMembersInjector.injectMembers(preOrderActivity);
  }

  @Override
  public NavigationCallback navigationCallback() {
    return navigationCallbackProvider.get();
  }

  @Override
  public void inject(AddFavouritesFragment addFavouritesFragment) {
    addFavouritesFragmentMembersInjector.injectMembers(addFavouritesFragment);
  }

  /**
   * Collects the two required inputs; setters may be called in any order and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;
    private BaseActivityModule baseActivityModule;

    private Builder() {
    }

    /**
     * Checks the module first, then the application component; with neither set, the exception
     * names BaseActivityModule only, and a second build() after setting it would name
     * ApplicationComponent.
     */
    public PreOrderActivityComponent build() {
      if (baseActivityModule == null) {
        throw new IllegalStateException(BaseActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPreOrderActivityComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException, so build() only has to detect a setter that
     * was never called.
     */
    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
