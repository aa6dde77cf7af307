/*
 * Builds and holds the dependency graph for the menu category fragment. A Builder collects a
 * fragment module, a menu category module and the pre-order activity component, and build()
 * refuses to proceed unless all three are set. initialize then wires one provider per exposed
 * type. Most providers forward to the activity component on every call, while the fragment,
 * PreOrderManager and both presenter bindings are wrapped in DoubleCheck, so each is created once
 * per component instance. Callers must go through builder(), the three setters and build() before
 * using any accessor or inject.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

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
 * Every accessor below just calls get() on its provider field. Whether a caller receives a new
 * object or a shared one therefore depends only on how that provider was wrapped in initialize,
 * not on the accessor.
 */
public final class DaggerMenuCategoryComponent implements MenuCategoryComponent {
  /**
   * Like most provider fields here, this one is assigned an anonymous Factory that calls through
   * to the activity component each time and keeps nothing between calls.
   */
  private Provider<BaseActivity> activityProvider;

  private Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

  private Provider<NavigationCallback> navigationCallbackProvider;

  /**
   * Memoized with DoubleCheck, so fragment() returns the same BaseFragment for as long as this
   * component instance lives.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  private Provider<TenantApplication> tenantApplicationProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<CurrentSession> currentSessionProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<AvatarManager> avatarManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<PepperSdk> pepperSdkProvider;

  private Provider<VersioningService> versioningServiceProvider;

  /**
   * Shared by three consumers: the eventBus() accessor, the presenter factory and the fragment
   * members injector. All of them therefore see whatever the activity component's eventBus()
   * returns.
   */
  private Provider<Bus> eventBusProvider;

  /**
   * Read by both the PreOrderManager factory and the fragment members injector, in addition to the
   * storageHelper() accessor.
   */
  private Provider<PepperStorageHelper> storageHelperProvider;

  /**
   * Apart from its accessor, only the PreOrderManager factory consumes this provider.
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

  /**
   * Besides backing uiLoadingManager(), this provider is the third argument handed to the
   * PreOrderManager factory.
   */
  private Provider<UILoadingManager> uiLoadingManagerProvider;

  private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;

  /**
   * Unlike the forwarding providers, this one builds a PreOrderManager inside this component and
   * caches it. Each MenuCategoryComponent instance therefore owns its own manager, and the
   * activity component never sees it.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Holds the concrete presenter, cached per component. providePresenterProvider reads from it, so
   * both bindings end up on one instance.
   */
  private Provider<MenuCategoryPresenter> menuCategoryPresenterProvider;

  /**
   * Exposes the presenter under its contract type, going through MenuCategoryModule. This is the
   * binding the fragment actually receives.
   */
  private Provider<MenuCategoryContract.Presenter> providePresenterProvider;

  /**
   * Fills the injectable fields of a MenuCategoryFragment from four of the providers above
   * whenever inject is called.
   */
  private MembersInjector<MenuCategoryFragment> menuCategoryFragmentMembersInjector;

  /**
   * Only Builder.build() calls this, and build() has already thrown if any of the three
   * dependencies is missing. The assert is evaluated only when JVM assertions are enabled.
   */
  private DaggerMenuCategoryComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component. The returned Builder must receive all three
   * dependencies before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order of assignment matters here. The last four statements pass already-assigned provider
   * fields into factories, so moving them earlier would hand those factories null providers. For
   * example, the presenter factory needs eventBusProvider, and the members injector needs
   * providePresenterProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The module's fragment factory is wrapped in DoubleCheck. The first get() calls into
    // BaseFragmentModule, and every later get() returns that cached result.
    this.providesFragmentProvider =
        DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // Each anonymous Factory copies the activity component from the builder into its own final
    // field when initialize runs. It then queries that component on every get(). A null answer
    // raises a NullPointerException carrying the message shown, rather than letting null reach a
    // caller.
    this.activityProvider =
        new Factory<BaseActivity>() {
          // Captured here so the factory stays bound to the component present at construction
          // time, even if the Builder's field is set again afterwards.
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public BaseActivity get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.fragmentNavigationManagerProvider =
        new Factory<FragmentNavigationManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public FragmentNavigationManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.fragmentNavigationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Besides its accessor, the navigation callback is the first value the members injector puts
    // into MenuCategoryFragment.
    this.navigationCallbackProvider =
        new Factory<NavigationCallback>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public NavigationCallback get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.navigationCallback(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public TenantApplication get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.tenantApplication(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.applicationContextProvider =
        new Factory<Context>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.resourcesProvider =
        new Factory<Resources>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public CurrentSession get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.currentSession(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public PermissionsManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.permissionsManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public AvatarManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.avatarManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public PepperSdk get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.pepperSdk(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public VersioningService get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.versioningService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The event bus is fetched from the activity component on each get(), so the presenter and the
    // fragment each ask for it separately when they are built or injected.
    this.eventBusProvider =
        new Factory<Bus>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Forwards to the activity component's storageHelper(). PreOrderManager and the fragment both
    // depend on this one provider.
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public PepperStorageHelper get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Forwards to sdkHelper() on the activity component. Its only non-accessor consumer is the
    // PreOrderManager factory further down.
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public PepperSdkHelper get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.sdkHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.googleApiClientManagerProvider =
        new Factory<GoogleApiClientManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public GoogleApiClientManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.googleApiClientManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.locationUpdatesManagerProvider =
        new Factory<LocationUpdatesManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public LocationUpdatesManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.locationUpdatesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.favouriteLocationsManagerProvider =
        new Factory<FavouriteLocationsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public FavouriteLocationsManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.favouriteLocationsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public MenuItemDataSource get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.menuItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public HistoryItemDataSource get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.historyItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public AccountSectionDataSource get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.accountSectionDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public AnchorButtonDataSource get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.anchorButtonDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Only surfaced through topUpManager(); nothing else in this component consumes it.
    this.topUpManagerProvider =
        new Factory<TopUpManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
          @Override
          public TopUpManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.topUpManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.favouriteProductsManagerProvider =
        new Factory<FavouriteProductsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public FavouriteProductsManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.favouriteProductsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Forwards uiLoadingManager() from the activity component. PreOrderManager receives this
    // provider, not an instance, so the lookup happens when the manager is first built.
    this.uiLoadingManagerProvider =
        new Factory<UILoadingManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public UILoadingManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.uiLoadingManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.paymentMethodsManagerProvider =
        new Factory<PaymentMethodsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;
          @Override
          public PaymentMethodsManager get() {
            return Preconditions.checkNotNull(
                preOrderActivityComponent.paymentMethodsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // The factory receives providers rather than instances, so the SDK helper, storage helper and
    // loading manager are resolved only on the first get(). DoubleCheck then returns that same
    // manager on every later call.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // Built from the event bus provider alone and cached, so repeated lookups within this
    // component share one presenter.
    this.menuCategoryPresenterProvider =
        DoubleCheck.provider(MenuCategoryPresenter_Factory.create(eventBusProvider));
    // MenuCategoryModule receives the cached concrete presenter provider and returns it as
    // MenuCategoryContract.Presenter. Its result is cached too, so injecting the same fragment
    // twice yields the same presenter both times.
    this.providePresenterProvider =
        DoubleCheck.provider(
            MenuCategoryModule_ProvidePresenterFactory.create(
                builder.menuCategoryModule, menuCategoryPresenterProvider));
    // The injector holds the four providers and resolves them during each injectMembers call.
    // Fragment fields are therefore filled at inject time, not when the component is built.
    this.menuCategoryFragmentMembersInjector =
        MenuCategoryFragment_MembersInjector.create(
            navigationCallbackProvider,
            eventBusProvider,
            storageHelperProvider,
            providePresenterProvider);
  }

  /**
   * Returns the DoubleCheck-cached fragment, so repeated calls give the same instance.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * Calls the activity component again on each invocation and returns its result after the null
   * check.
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
   * The first call triggers construction of the manager from the SDK helper, storage helper and
   * loading manager providers. Later calls return that same instance.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Can be called more than once. Each call re-resolves the forwarding providers, but the
   * presenter written into the fragment is always the cached instance.
   */
  @Override
  public void inject(MenuCategoryFragment menuCategoryFragment) {
    menuCategoryFragmentMembersInjector.injectMembers(menuCategoryFragment);
  }

  /**
   * Collects the three required inputs. Each setter rejects null immediately and returns the
   * Builder for chaining, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private MenuCategoryModule menuCategoryModule;

    private PreOrderActivityComponent preOrderActivityComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order and stop at the first gap. For example, if only the activity
     * component was set, the IllegalStateException names BaseFragmentModule, not
     * MenuCategoryModule.
     */
    public MenuCategoryComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(
            BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (menuCategoryModule == null) {
        throw new IllegalStateException(
            MenuCategoryModule.class.getCanonicalName() + " must be set");
      }
      if (preOrderActivityComponent == null) {
        throw new IllegalStateException(
            PreOrderActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The new component reads the Builder's fields once, inside initialize. Changing the Builder
      // afterwards does not affect an already built component.
      return new DaggerMenuCategoryComponent(this);
    }

    /**
     * checkNotNull throws on null here, so a missing module shows up at the setter call instead of
     * later in build().
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder menuCategoryModule(MenuCategoryModule menuCategoryModule) {
      this.menuCategoryModule = Preconditions.checkNotNull(menuCategoryModule);
      return this;
    }

    public Builder preOrderActivityComponent(PreOrderActivityComponent preOrderActivityComponent) {
      this.preOrderActivityComponent = Preconditions.checkNotNull(preOrderActivityComponent);
      return this;
    }
  }
}
