/*
 * Assembles the objects that the action-details screen needs and hands them to
 * ActionDetailsFragment. The nested Builder collects two modules and the parent
 * MainActivityComponent, and build() refuses to continue until all three are set. The constructor
 * then runs initialize() once, and that method stores one Provider per binding in the component's
 * fields. Most providers forward every request to the parent component. Four bindings are created
 * and cached here: the fragment, the PreOrderManager, the concrete presenter and the presenter
 * contract. The caller must build the component first and then call inject(fragment), which fills
 * the fragment's fields from four of these providers.
 */
package com.elnono.tenants.tenantname.features.main.history.actiondetails;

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
 * Implements ActionDetailsComponent by pairing each accessor method with a Provider field.
 * Bindings wrapped in DoubleCheck give one instance per component object, while the rest ask the
 * parent each time they are called.
 */
public final class DaggerActionDetailsComponent implements ActionDetailsComponent {
  /**
   * Wrapped in DoubleCheck, so the module's fragment method runs on the first get() only, and
   * every later call returns that same BaseFragment.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * This field and the ones down to paymentMethodsManagerProvider hold plain Factory objects that
   * ask MainActivityComponent on every get(). Any reuse of instances therefore depends on the
   * parent, not on this component.
   */
  private Provider<BaseActivity> activityProvider;

  private Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;

  /**
   * Also passed to the fragment's members injector, so the fragment's navigation callback is the
   * parent's value at the time of injection.
   */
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

  /**
   * The fragment's members injector reads this Bus from the parent.
   */
  private Provider<Bus> eventBusProvider;

  /**
   * Shared by the PreOrderManager factory and the fragment's members injector, so both receive
   * whatever the parent returns for this helper.
   */
  private Provider<PepperStorageHelper> storageHelperProvider;

  /**
   * Feeds both the PreOrderManager factory and the presenter factory, so it must be assigned
   * before either of them in initialize().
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
   * Read only as the third constructor input of PreOrderManager, apart from its own accessor
   * method.
   */
  private Provider<UILoadingManager> uiLoadingManagerProvider;

  private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;

  /**
   * Cached per component. PreOrderManager is built here from parent-supplied helpers rather than
   * taken from the parent.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Holds at most one ActionDetailsPresenter per component, built from the SDK helper and the
   * parent's Resources.
   */
  private Provider<ActionDetailsPresenter> actionDetailsPresenterProvider;

  /**
   * Exposes the cached concrete presenter under its contract interface through
   * ActionDetailsModule. This is the type the fragment receives.
   */
  private Provider<ActionDetailsContract.Presenter> providePresenterProvider;

  /**
   * Writes four dependencies into an ActionDetailsFragment. Each injectMembers call reads all four
   * providers afresh.
   */
  private MembersInjector<ActionDetailsFragment> actionDetailsFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked that all three inputs are
   * present. The assert statement takes effect only when the JVM runs with assertions enabled.
   */
  private DaggerActionDetailsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only public way to create the component. The caller sets all three inputs on the returned
   * Builder and then calls build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Later factories receive earlier fields as arguments at the moment they are
   * created, so moving, for example, the PreOrderManager line above the SDK, storage or UI-loading
   * lines would pass it null fields instead of providers.
   */
  private void initialize(final Builder builder) {

    // The module's factory is wrapped before any other field is set. Nothing else in this
    // component depends on it, so its position has no effect on the other bindings.
    this.providesFragmentProvider =
        DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));

    // Each anonymous Factory copies builder.mainActivityComponent into a final field when it is
    // created. Changing the Builder after build() therefore does not affect this component.
    this.activityProvider =
        new Factory<BaseActivity>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public BaseActivity get() {
            // If the parent returns null, checkNotNull throws a NullPointerException with this
            // message, so the error happens at the call instead of later inside a consumer.
            return Preconditions.checkNotNull(
                mainActivityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.fragmentNavigationManagerProvider =
        new Factory<FragmentNavigationManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public FragmentNavigationManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.fragmentNavigationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwarding, like the others. The value is read when the injector or navigationCallback()
    // asks for it, not when the component is built.
    this.navigationCallbackProvider =
        new Factory<NavigationCallback>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public NavigationCallback get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.navigationCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public TenantApplication get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationContextProvider =
        new Factory<Context>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.applicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Besides its own accessor, this feeds the presenter factory as its second argument.
    this.resourcesProvider =
        new Factory<Resources>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public CurrentSession get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.currentSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public PermissionsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.permissionsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public AvatarManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.avatarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public PepperSdk get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.pepperSdk(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public VersioningService get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.versioningService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.eventBusProvider =
        new Factory<Bus>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Forwards to the parent on every call. It is also the second argument to the PreOrderManager
    // factory and the third to the fragment injector.
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public PepperStorageHelper get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.storageHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Its first use is as the PreOrderManager's first constructor argument. The parent is asked
    // only when a consumer calls get().
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public PepperSdkHelper get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.sdkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.googleApiClientManagerProvider =
        new Factory<GoogleApiClientManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public GoogleApiClientManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.googleApiClientManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationUpdatesManagerProvider =
        new Factory<LocationUpdatesManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public LocationUpdatesManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.locationUpdatesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.favouriteLocationsManagerProvider =
        new Factory<FavouriteLocationsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public FavouriteLocationsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.favouriteLocationsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public MenuItemDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.menuItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public HistoryItemDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.historyItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public AccountSectionDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.accountSectionDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public AnchorButtonDataSource get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.anchorButtonDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.topUpManagerProvider =
        new Factory<TopUpManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public TopUpManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.topUpManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.favouriteProductsManagerProvider =
        new Factory<FavouriteProductsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public FavouriteProductsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.favouriteProductsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.uiLoadingManagerProvider =
        new Factory<UILoadingManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public UILoadingManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.uiLoadingManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.paymentMethodsManagerProvider =
        new Factory<PaymentMethodsManager>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public PaymentMethodsManager get() {
            return Preconditions.checkNotNull(
                mainActivityComponent.paymentMethodsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck makes the first call to preOrderManager() build the manager from the SDK helper,
    // the storage helper and the UI loading manager, in that order. Every later call returns the
    // same object, which lives as long as this component.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));

    // The first get() asks the parent for the SDK helper and the Resources, then builds and keeps
    // one presenter. The next binding relies on this shared instance.
    this.actionDetailsPresenterProvider =
        DoubleCheck.provider(
            ActionDetailsPresenter_Factory.create(sdkHelperProvider, resourcesProvider));

    // The module method runs once, on the first request, and receives the cached presenter. Its
    // result is cached too, so every fragment injected through this component gets the same
    // Presenter object.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ActionDetailsModule_ProvidePresenterFactory.create(
                builder.actionDetailsModule, actionDetailsPresenterProvider));

    // The injector itself is not cached and needs no caching. It only holds the four providers,
    // and its argument order must match the fragment's injection points: navigation callback, bus,
    // storage helper, presenter.
    this.actionDetailsFragmentMembersInjector =
        ActionDetailsFragment_MembersInjector.create(
            navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Returns the single cached fragment no matter how often it is called.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * This method and the forwarding accessors below it call the parent's matching method at each
   * call and fail with a NullPointerException if that value is null.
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
   * Unlike the forwarding accessors, this one always returns the instance cached in this
   * component. A second component built from the same parent gets its own PreOrderManager.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Injecting the same fragment twice, or two fragments, through one component sets the same
   * cached presenter on each. The other three fields come from the parent at each call.
   */
  @Override
  public void inject(ActionDetailsFragment actionDetailsFragment) {
    actionDetailsFragmentMembersInjector.injectMembers(actionDetailsFragment);
  }

  /**
   * Collects the three inputs. Each setter stores its argument and returns this Builder so that
   * calls can be chained, and a later call to the same setter replaces the earlier value.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private ActionDetailsModule actionDetailsModule;

    private MainActivityComponent mainActivityComponent;

    private Builder() {
    }

    /**
     * The checks run in a fixed order and stop at the first gap. For example, if only
     * baseFragmentModule was set, the exception names ActionDetailsModule and the missing parent
     * component is not reported.
     */
    public ActionDetailsComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (actionDetailsModule == null) {
        throw new IllegalStateException(ActionDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActionDetailsComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException from checkNotNull, so build() can
     * only find a field still unset, never one set to null.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    /**
     * Supplies the module method that turns the cached concrete presenter into the contract type.
     */
    public Builder actionDetailsModule(ActionDetailsModule actionDetailsModule) {
      this.actionDetailsModule = Preconditions.checkNotNull(actionDetailsModule);
      return this;
    }

    /**
     * Every forwarding provider reads from this parent component, and each copies the reference
     * that is here when build() runs.
     */
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
