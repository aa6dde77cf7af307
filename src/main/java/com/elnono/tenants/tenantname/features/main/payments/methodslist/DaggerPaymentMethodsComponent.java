/*
 * Builds a payment-methods component on top of a parent MainActivityComponent. The Builder must
 * receive a fragment module, a payment-methods module and the parent component before build()
 * succeeds; build() then runs initialize, which creates one provider per dependency the component
 * exposes. Most providers forward each call to the parent method of the same name and reject a
 * null result. The fragment, the pre-order manager, the concrete presenter and the contract
 * presenter are wrapped in DoubleCheck, so each is created at most once per component. inject()
 * fills a PaymentMethodsFragment from four of these providers: navigation callback, event bus,
 * storage helper and contract presenter.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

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
 * One instance is one scope. The four DoubleCheck-wrapped values are shared by every caller of the
 * same instance, and a second build() creates a separate set.
 */
public final class DaggerPaymentMethodsComponent implements PaymentMethodsComponent {
  /**
   * Cached concrete presenter. It is read only by providePresenterProvider and is not exposed
   * through any accessor.
   */
  private Provider<PaymentMethodsPresenter> paymentMethodsPresenterProvider;
  /**
   * Contract-typed presenter derived from the concrete one. This is the presenter the fragment
   * injector hands out, and it is cached so that repeated injections get the same object.
   */
  private Provider<PaymentMethodsContract.Presenter> providePresenterProvider;
  /**
   * Injects PaymentMethodsFragment; it is built last in initialize because it captures four
   * providers assigned before it.
   */
  private MembersInjector<PaymentMethodsFragment> paymentMethodsFragmentMembersInjector;
  /**
   * Cached fragment from the fragment module; fragment() returns this same object on every call.
   */
  private Provider<BaseFragment> providesFragmentProvider;
  /**
   * From here to the parent-backed fields that follow, each provider asks the parent component
   * again on every get() and keeps no value itself.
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
   * Cached pre-order manager built from three of the parent-backed providers above.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Reached only through Builder.build(), which has already checked that all three builder fields
   * are non-null.
   */
  private DaggerPaymentMethodsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty Builder; its three setters must all be called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. preOrderManagerProvider, presenter, contract presenter and
   * fragment injector each capture fields assigned earlier. Moving one of them above the providers
   * it reads would make it capture a null field, which fails only when get() is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck calls the module's fragment factory on the first get() and returns that same
    // result on every later call.
    this.providesFragmentProvider =
        DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));

    // Copies the parent component into its own final field when created, so changing the builder
    // after build() does not affect this provider. Each get() calls activity() on the parent
    // again, so whether the result is shared depends on the parent.
    this.activityProvider =
        new Factory<BaseActivity>() {
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

          @Override
          public BaseActivity get() {
            // A null from the parent becomes a NullPointerException carrying this message, instead
            // of being passed on to callers.
            return Preconditions.checkNotNull(
                mainActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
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

    // Used by the fragment injector as well as by navigationCallback(), so a null here also makes
    // inject() fail.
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

    // Used only by resources(); the presenter factory in this file takes no arguments, so this
    // value is not passed to the presenter here.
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

    // Used by both eventBus() and the fragment injector. Each injection asks the parent again
    // rather than reusing an earlier bus.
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

    // Used in three places: storageHelper(), the pre-order manager and the fragment injector.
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

    // Used by sdkHelper() and as the first dependency of the pre-order manager.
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

    // Used by uiLoadingManager() and as the third dependency of the pre-order manager.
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

    // Built lazily. The first preOrderManager() call reads the SDK helper, storage helper and
    // loading manager from the parent at that moment, then keeps the manager. Later changes on the
    // parent side do not reach it.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));

    // Its create() is given no providers, so no dependencies from this component are passed to the
    // presenter here. DoubleCheck keeps the first instance.
    this.paymentMethodsPresenterProvider =
        DoubleCheck.provider(PaymentMethodsPresenter_Factory.create());

    // Passes the cached concrete presenter through the module's provide method to get the contract
    // type. The result is cached again, so the module method runs at most once per component.
    this.providePresenterProvider =
        DoubleCheck.provider(
            PaymentMethodsModule_ProvidePresenterFactory.create(
                builder.paymentMethodsModule, paymentMethodsPresenterProvider));

    // The arguments go in this order: navigation callback, event bus, storage helper, contract
    // presenter. Of these, only the presenter is cached; the other three are asked from the parent
    // on each injection.
    this.paymentMethodsFragmentMembersInjector =
        PaymentMethodsFragment_MembersInjector.create(
            navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Returns the same fragment on every call because the provider behind it is cached.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * This accessor and the parent-backed ones after it add nothing of their own; each call reaches
   * the parent again.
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
   * The first call constructs the manager; later calls return that same object.
   */
  @Override
  public PreOrderManager preOrderManager() {
    return preOrderManagerProvider.get();
  }

  @Override
  public void inject(PaymentMethodsFragment paymentMethodsFragment) {
    // Can be called on several fragments. They share one contract presenter but each triggers a
    // fresh lookup of the callback, bus and storage helper.
    paymentMethodsFragmentMembersInjector.injectMembers(paymentMethodsFragment);
  }

  /**
   * Collects the three required inputs. Setters reject null at once; a setter that is never called
   * is reported only by build().
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;
    private PaymentMethodsModule paymentMethodsModule;
    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order and only the first missing input is reported. For example, a
     * builder with only the parent component set fails with the BaseFragmentModule canonical name
     * followed by " must be set".
     */
    public PaymentMethodsComponent build() {
      if (baseFragmentModule == null) {
        throw new IllegalStateException(
            BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (paymentMethodsModule == null) {
        throw new IllegalStateException(
            PaymentMethodsModule.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, where initialize reads the three fields once. Each
      // build() call therefore creates a new component with its own cached values.
      return new DaggerPaymentMethodsComponent(this);
    }

    /**
     * Returns this builder for chaining; calling it again replaces the earlier module.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder paymentMethodsModule(PaymentMethodsModule paymentMethodsModule) {
      this.paymentMethodsModule = Preconditions.checkNotNull(paymentMethodsModule);
      return this;
    }

    /**
     * The parent given here backs every parent-backed provider, including the three used by the
     * pre-order manager.
     */
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
