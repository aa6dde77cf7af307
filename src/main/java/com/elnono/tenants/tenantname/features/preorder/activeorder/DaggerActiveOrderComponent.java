/*
 * Wires the active-order screen's dependencies. A Builder collects a fragment module, an
 * active-order module and the parent pre-order activity component, then initialize creates one
 * provider per dependency. Most providers forward every request to the parent and reject a null
 * answer. The fragment, the pre-order manager, the presenter and the module-provided presenter are
 * wrapped in DoubleCheck, so each is made once per component instance. The accessors call these
 * providers, and inject fills an ActiveOrderFragment from four of them; providers must be created
 * before the ones that take them as inputs.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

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
 * Each instance owns its own cached fragment, pre-order manager and presenter, so two components
 * built from the same parent still produce two separate presenters.
 */
public final class DaggerActiveOrderComponent implements ActiveOrderComponent {
  /**
   * Cached through DoubleCheck, so every call to fragment() on one component returns the same
   * object.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * Like the other parent-backed providers below, this is an anonymous Factory that asks the
   * parent component again on every get; nothing is cached at this level.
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
   * Built in this component rather than taken from the parent, so preOrderManager() returns this
   * component's own instance.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  private Provider<ActiveOrderPresenter> activeOrderPresenterProvider;

  /**
   * Presenter as returned by ActiveOrderModule; this is the provider the fragment's presenter is
   * filled from.
   */
  private Provider<ActiveOrderContract.Presenter> providePresenterProvider;

  /**
   * Set at the end of initialize because it takes providers created earlier; inject is its only
   * user here.
   */
  private MembersInjector<ActiveOrderFragment> activeOrderFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked all three
   * inputs; the assert only runs with assertions enabled.
   */
  private DaggerActiveOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a fresh, empty Builder; all three setters must be called before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every provider field exactly once. Each create call captures the current field values,
   * so a provider must be assigned before any line that passes it on, or the later factory would
   * hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the fragment lazy and single per component: the module method runs on the
    // first get, and its result is reused afterwards.
    this.providesFragmentProvider =
        DoubleCheck.provider(
            BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));

    // The parent component is copied into a final field when this Factory is made, so later
    // changes to the builder do not reach it. Each get calls the parent and throws
    // NullPointerException with the given message if the parent returns null.
    this.activityProvider =
        new Factory<BaseActivity>() {
          private final PreOrderActivityComponent preOrderActivityComponent =
              builder.preOrderActivityComponent;

          @Override
          public BaseActivity get() {
            // checkNotNull hands back the parent's value unchanged when it is non-null.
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

    // Also an input to the fragment injector, so each inject call asks the parent for the callback
    // again.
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

    // Reached only through tenantApplication(); no other provider in this component takes it as
    // input.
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

    // Feeds the presenter factory and the resources() accessor; the presenter receives it once,
    // when the cached presenter is first built.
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

    // Shared by the eventBus accessor and the fragment injector; neither caches it, so each asks
    // the parent.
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

    // Input to the pre-order manager, the presenter and the fragment injector; each of them
    // reaches the parent through this provider.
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

    // Input to both the pre-order manager and the presenter, so it must be assigned before either
    // of them.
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

    // Both the pre-order manager and the presenter take this loading manager, and each asks the
    // parent for it when built.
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

    // Must follow the SDK helper, storage helper and loading manager assignments, because their
    // current values are captured here. DoubleCheck keeps one manager per component, created on
    // the first get.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));

    // Must follow preOrderManagerProvider. ActiveOrderPresenter_Factory builds a new presenter per
    // get, so DoubleCheck is what makes it single: the first get builds the presenter together
    // with the pre-order manager, and later gets reuse both.
    this.activeOrderPresenterProvider =
        DoubleCheck.provider(
            ActiveOrderPresenter_Factory.create(
                storageHelperProvider,
                sdkHelperProvider,
                uiLoadingManagerProvider,
                resourcesProvider,
                preOrderManagerProvider));

    // Passes the cached presenter through the module's provide method, using the module instance
    // from the builder. The result is cached too, so the module method runs once per component.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ActiveOrderModule_ProvidePresenterFactory.create(
                builder.activeOrderModule, activeOrderPresenterProvider));

    // Assigned last because it captures providePresenterProvider; the injector reads navigation
    // callback, event bus, storage helper and presenter on each injectMembers call.
    this.activeOrderFragmentMembersInjector =
        ActiveOrderFragment_MembersInjector.create(
            navigationCallbackProvider,
            eventBusProvider,
            storageHelperProvider,
            providePresenterProvider);
  }

  /**
   * Returns the cached fragment; the module method behind it runs only on the first call.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * This accessor, like the other parent-backed ones that follow, calls the parent each time and
   * throws NullPointerException if the parent returns null.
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
   * Unlike the parent-backed accessors, this returns the manager built and cached in this
   * component, the same instance the presenter was given.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  /**
   * Fills the fragment's members from four providers. Calling it twice on one fragment reuses the
   * same presenter but asks the parent again for the callback, bus and storage helper.
   */
  @Override
  public void inject(ActiveOrderFragment activeOrderFragment) {
    activeOrderFragmentMembersInjector.injectMembers(activeOrderFragment);
  }

  /**
   * Collects the three required inputs. Setters can be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private ActiveOrderModule activeOrderModule;

    private PreOrderActivityComponent preOrderActivityComponent;

    private Builder() {}

    /**
     * Checks the inputs in this order and throws IllegalStateException naming the first missing
     * one; on an empty builder the fragment module is reported. Building twice gives two separate
     * components, each with its own cached objects.
     */
    public ActiveOrderComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(
            BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (activeOrderModule == null) {
        throw new IllegalStateException(
            ActiveOrderModule.class.getCanonicalName() + " must be set");
      }
      if (preOrderActivityComponent == null) {
        throw new IllegalStateException(
            PreOrderActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActiveOrderComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so the checks in build only catch inputs
     * that were never set.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    /**
     * Same rule as the fragment module setter: null fails here, and the value is later handed to
     * the presenter-providing factory.
     */
    public Builder activeOrderModule(ActiveOrderModule activeOrderModule) {
      this.activeOrderModule = Preconditions.checkNotNull(activeOrderModule);
      return this;
    }

    /**
     * The stored parent is read by every parent-backed provider when initialize runs, so it must
     * be set before build.
     */
    public Builder preOrderActivityComponent(PreOrderActivityComponent preOrderActivityComponent) {
      this.preOrderActivityComponent = Preconditions.checkNotNull(preOrderActivityComponent);
      return this;
    }
  }
}
