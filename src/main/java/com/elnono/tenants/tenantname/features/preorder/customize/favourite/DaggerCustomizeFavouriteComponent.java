/*
 * Builds and holds the dependency graph for the favourite-product customization screen from three
 * inputs: a fragment module, a screen module and a parent pre-order activity component. The
 * Builder collects the inputs and checks that each is set; the constructor then runs initialize
 * once, which creates the providers in the order their dependencies need. Most providers pass
 * straight through to the parent component and check its result for null on every call. The
 * fragment, the pre-order manager, the presenter and the presenter binding are each wrapped in
 * DoubleCheck, so each is created once per component and then reused. inject fills a
 * CustomizeFavouriteFragment from four of these providers, and the accessor methods expose the
 * rest.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.favourite;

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
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.elnono.tenants.tenantname.features.preorder.customize.CustomizeProductContract;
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
 * Instances come only from Builder.build, so every field below is assigned exactly once, inside
 * initialize, before the object can be used.
 */
public final class DaggerCustomizeFavouriteComponent implements CustomizeFavouriteComponent {
  /**
   * Single-instance provider of the concrete presenter, built from the storage helper and
   * favourite products manager providers. Its only consumer is the module binding held in
   * providePresenterProvider.
   */
  private Provider<CustomizeFavouritePresenter> customizeFavouritePresenterProvider;

  /**
   * The presenter as the contract interface, obtained from CustomizeFavouriteModule. This is the
   * binding the fragment receives, not the concrete presenter provider.
   */
  private Provider<CustomizeProductContract.Presenter> providePresenterProvider;

  /**
   * Holds providers rather than values, so the fragment's dependencies are resolved only when
   * inject runs.
   */
  private MembersInjector<CustomizeFavouriteFragment> customizeFavouriteFragmentMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the module's fragment provision runs at most once and fragment()
   * always returns the same object.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * This field and those down to paymentMethodsManagerProvider hold no state of their own. Each
   * get() asks the parent component again, so whether repeated calls return the same instance
   * depends on the parent's scoping.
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
   * Single instance per component, built from the SDK helper, storage helper and UI loading
   * manager. It is reached only through preOrderManager(); the presenter and the fragment injector
   * do not use it.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * The assert runs only when the JVM has assertions enabled. The real guard against missing
   * inputs is the set of checks in Builder.build.
   */
  private DaggerCustomizeFavouriteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder. All three setters must be called before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Factories created at the end receive the provider fields by value,
   * so a field read before its own assignment would be passed in as null. For example,
   * preOrderManagerProvider needs sdkHelperProvider, storageHelperProvider and
   * uiLoadingManagerProvider to be assigned first.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck memoises the module's result. The first fragment() call creates the value and
    // every later call returns that same reference.
    this.providesFragmentProvider =
        DoubleCheck.provider(
            BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // Each anonymous factory copies the builder's parent-component reference when it is created.
    // Calling the builder's setter again after build therefore cannot change what this component
    // delegates to.
    this.activityProvider =
        new Factory<BaseActivity>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public BaseActivity get() {
            // If the parent returns null, this throws NullPointerException with the given message
            // instead of passing null on to callers.
            return Preconditions.checkNotNull(
                preOrderActivityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.fragmentNavigationManagerProvider =
        new Factory<FragmentNavigationManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public FragmentNavigationManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.fragmentNavigationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Feeds both navigationCallback() and the fragment injector. Each injection asks the parent
    // for a fresh value.
    this.navigationCallbackProvider =
        new Factory<NavigationCallback>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public NavigationCallback get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.navigationCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public TenantApplication get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.applicationContextProvider =
        new Factory<Context>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.applicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new Factory<Resources>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public CurrentSession get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.currentSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public PermissionsManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.permissionsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public AvatarManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.avatarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unlike the storage helper, the preferences object has no consumer inside this component. It
    // is only re-exposed through sharedPreferences().
    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public PepperSdk get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.pepperSdk(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public VersioningService get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.versioningService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The event bus reaches the fragment through the injector, so the fragment gets whatever
    // instance the parent returns at injection time.
    this.eventBusProvider =
        new Factory<Bus>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Shared by three consumers in this component: the pre-order manager, the presenter and the
    // fragment injector. Each one triggers its own call to the parent.
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public PepperStorageHelper get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.storageHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Used to build the pre-order manager. Because that manager is single-instance, the parent is
    // asked for the SDK helper only once, when the manager is first created.
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public PepperSdkHelper get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.sdkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.googleApiClientManagerProvider =
        new Factory<GoogleApiClientManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public GoogleApiClientManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.googleApiClientManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationUpdatesManagerProvider =
        new Factory<LocationUpdatesManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public LocationUpdatesManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.locationUpdatesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.favouriteLocationsManagerProvider =
        new Factory<FavouriteLocationsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public FavouriteLocationsManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.favouriteLocationsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public MenuItemDataSource get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.menuItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public HistoryItemDataSource get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.historyItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public AccountSectionDataSource get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.accountSectionDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public AnchorButtonDataSource get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.anchorButtonDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.topUpManagerProvider =
        new Factory<TopUpManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public TopUpManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.topUpManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Second input of the presenter. Since the presenter is single-instance, this is resolved
    // once, when the presenter is first built.
    this.favouriteProductsManagerProvider =
        new Factory<FavouriteProductsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public FavouriteProductsManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.favouriteProductsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Third input of the pre-order manager, alongside the SDK and storage helpers.
    this.uiLoadingManagerProvider =
        new Factory<UILoadingManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public UILoadingManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.uiLoadingManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.paymentMethodsManagerProvider =
        new Factory<PaymentMethodsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public PaymentMethodsManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.paymentMethodsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // DoubleCheck keeps the first PreOrderManager built, so later calls reuse it rather than
    // asking the parent again for its three inputs.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // Only the first get() resolves the storage helper and favourite products manager from the
    // parent; after that the cached presenter is returned.
    this.customizeFavouritePresenterProvider =
        DoubleCheck.provider(
            CustomizeFavouritePresenter_Factory.create(
                storageHelperProvider, favouriteProductsManagerProvider));
    // Both layers are memoised, so the module's provide method runs once and every injected
    // fragment from this component shares one presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            CustomizeFavouriteModule_ProvidePresenterFactory.create(
                builder.customizeFavouriteModule, customizeFavouritePresenterProvider));
    // The four providers are handed over in the order the injector's create method expects them.
    // Swapping two would need a matching change there.
    this.customizeFavouriteFragmentMembersInjector =
        CustomizeFavouriteFragment_MembersInjector.create(
            navigationCallbackProvider,
            eventBusProvider,
            storageHelperProvider,
            providePresenterProvider);
  }

  /**
   * Returns the memoised fragment from the base fragment module. Repeated calls give the same
   * instance.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * This and the following pass-through accessors hold nothing locally. Each call goes back to the
   * parent component through the null-checking factory.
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

  /**
   * Re-asks the parent on each call, so a session object the parent replaces becomes visible here
   * at once.
   */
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

  /**
   * Same source as the storage helper used by the presenter, the pre-order manager and the
   * fragment. Whether it is the same object depends on the parent.
   */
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

  /**
   * Passes through to the parent. The presenter keeps only the instance it received when it was
   * first built.
   */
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
   * Returns the single PreOrderManager held by this component, creating it on the first call.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Sets the fragment's navigation callback, event bus, storage helper and presenter. Calling it
   * on two fragments from one component gives both the same presenter but asks the parent anew for
   * the other three.
   */
  @Override
  public void inject(CustomizeFavouriteFragment customizeFavouriteFragment) {
    customizeFavouriteFragmentMembersInjector.injectMembers(customizeFavouriteFragment);
  }

  /**
   * Collects the three required inputs. Each setter rejects null immediately, so build only has to
   * detect inputs that were never set.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private CustomizeFavouriteModule customizeFavouriteModule;

    private PreOrderActivityComponent preOrderActivityComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order, so only the first missing input is reported. If nothing was
     * set, the message names BaseFragmentModule even though all three inputs are absent.
     */
    public CustomizeFavouriteComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(
            BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (customizeFavouriteModule == null) {
        throw new IllegalStateException(
            CustomizeFavouriteModule.class.getCanonicalName() + " must be set");
      }
      if (preOrderActivityComponent == null) {
        throw new IllegalStateException(
            PreOrderActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomizeFavouriteComponent(this);
    }

    /**
     * Throws NullPointerException on a null module. Calling it twice keeps the later module, and
     * it returns the builder so setters can be chained.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    /**
     * Supplies the module whose provide method turns the concrete presenter into the contract type
     * the fragment uses.
     */
    public Builder customizeFavouriteModule(CustomizeFavouriteModule customizeFavouriteModule) {
      this.customizeFavouriteModule = Preconditions.checkNotNull(customizeFavouriteModule);
      return this;
    }

    /**
     * The parent component backs every pass-through provider; all accessors other than fragment()
     * and preOrderManager() read from it.
     */
    public Builder preOrderActivityComponent(PreOrderActivityComponent preOrderActivityComponent) {
      this.preOrderActivityComponent = Preconditions.checkNotNull(preOrderActivityComponent);
      return this;
    }
  }
}
