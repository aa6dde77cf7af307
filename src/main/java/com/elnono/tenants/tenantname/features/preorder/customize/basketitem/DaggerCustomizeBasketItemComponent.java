/*
 * Builds and holds the object graph for the customize-basket-item screen using Dagger. The Builder
 * collects a BaseFragmentModule, a CustomizeBasketItemModule and the parent
 * PreOrderActivityComponent, and build() refuses to continue unless all three are set. The
 * constructor then runs initialize(), which turns each binding into a Provider. Most bindings
 * simply ask the parent component on every get(). Four are created here and wrapped in DoubleCheck
 * so that each is made once per component instance: the fragment, the PreOrderManager, the
 * concrete presenter and the presenter interface. inject() then pushes four of these providers'
 * values into a CustomizeBasketItemFragment.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.basketitem;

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
 * Each instance is a separate graph, so the DoubleCheck-wrapped objects live exactly as long as
 * the instance that created them; building a second component yields a second fragment,
 * PreOrderManager and presenter.
 */
public final class DaggerCustomizeBasketItemComponent implements CustomizeBasketItemComponent {
  /**
   * Cached through DoubleCheck, so every fragment() call on this instance returns the object the
   * module produced on the first call.
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * This field and the parent-backed ones after it, down to paymentMethodsManagerProvider, hold
   * anonymous Factory objects that add no caching of their own. Whether repeated calls see the
   * same object depends entirely on what the parent component returns.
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
   * Built locally rather than taken from the parent, from the SDK helper, storage helper and UI
   * loading manager providers, and cached per component instance.
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Concrete presenter, created once from the event bus provider; the module binding below wraps
   * it as the contract interface.
   */
  private Provider<CustomizBasketItemPresenter> customizBasketItemPresenterProvider;

  /**
   * This is the binding the fragment actually receives. Because it is cached, every inject() on
   * this instance hands out the same presenter object.
   */
  private Provider<CustomizeProductContract.Presenter> providePresenterProvider;

  /**
   * Created last in initialize(), because it captures providers that must already be assigned.
   */
  private MembersInjector<CustomizeBasketItemFragment> customizeBasketItemFragmentMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already checked that all three builder
   * fields are non-null.
   */
  private DaggerCustomizeBasketItemComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers; a fresh Builder starts with all three inputs unset.
   */
  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The module instance is read from the builder here, once. Changing the builder afterwards
    // does not affect this component.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
    // Every parent-backed binding uses this same pattern: capture the parent component, then call
    // its accessor method on each get().
    this.activityProvider =
        new Factory<BaseActivity>() {
          // Copied into a final field when the Factory is created. A Builder reused with a
          // different parent later does not redirect this provider.
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public BaseActivity get() {    
            // If the parent returns null, checkNotNull throws a NullPointerException with this
            // message. The failure happens when the binding is requested, not when the component
            // is built.
            return Preconditions.checkNotNull(preOrderActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.fragmentNavigationManagerProvider =
        new Factory<FragmentNavigationManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public FragmentNavigationManager get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.fragmentNavigationManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The fragment injector at the end of initialize() consumes this provider, so the parent is
    // asked for the callback each time inject() runs.
    this.navigationCallbackProvider =
        new Factory<NavigationCallback>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public NavigationCallback get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.navigationCallback(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public TenantApplication get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.tenantApplication(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Exposes the parent's application Context. Nothing built in this file consumes it; it is only
    // reachable through applicationContext().
    this.applicationContextProvider =
        new Factory<Context>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public Context get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.resourcesProvider =
        new Factory<Resources>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public Resources get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public CurrentSession get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.currentSession(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public PermissionsManager get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.permissionsManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public AvatarManager get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.avatarManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public SharedPreferences get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public PepperSdk get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.pepperSdk(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public VersioningService get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.versioningService(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The event bus is shared by two consumers here: the presenter factory and the fragment
    // injector both receive this provider.
    this.eventBusProvider =
        new Factory<Bus>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public Bus get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Read both by PreOrderManager's factory and by the fragment injector.
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public PepperStorageHelper get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // One of the three inputs to the locally built PreOrderManager.
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public PepperSdkHelper get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.sdkHelper(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.googleApiClientManagerProvider =
        new Factory<GoogleApiClientManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public GoogleApiClientManager get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.googleApiClientManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationUpdatesManagerProvider =
        new Factory<LocationUpdatesManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public LocationUpdatesManager get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.locationUpdatesManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.favouriteLocationsManagerProvider =
        new Factory<FavouriteLocationsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public FavouriteLocationsManager get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.favouriteLocationsManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public MenuItemDataSource get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.menuItemDataSource(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public HistoryItemDataSource get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.historyItemDataSource(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public AccountSectionDataSource get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.accountSectionDataSource(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public AnchorButtonDataSource get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.anchorButtonDataSource(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.topUpManagerProvider =
        new Factory<TopUpManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public TopUpManager get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.topUpManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.favouriteProductsManagerProvider =
        new Factory<FavouriteProductsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public FavouriteProductsManager get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.favouriteProductsManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The third input to PreOrderManager, after the SDK helper and storage helper.
    this.uiLoadingManagerProvider =
        new Factory<UILoadingManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public UILoadingManager get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.uiLoadingManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.paymentMethodsManagerProvider =
        new Factory<PaymentMethodsManager>() {
          private final PreOrderActivityComponent preOrderActivityComponent = builder.preOrderActivityComponent;

          @Override
          public PaymentMethodsManager get() {    
            return Preconditions.checkNotNull(preOrderActivityComponent.paymentMethodsManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The three providers must be passed in the order PreOrderManager_Factory.create expects.
    // DoubleCheck means the factory's get() runs at most once here, on the first request.
    this.preOrderManagerProvider = DoubleCheck.provider(PreOrderManager_Factory.create(sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));
    // The bus provider itself is passed rather than a bus instance, so the presenter's factory
    // asks the parent for the bus when it first builds the presenter.
    this.customizBasketItemPresenterProvider = DoubleCheck.provider(CustomizBasketItemPresenter_Factory.create(eventBusProvider));
    // The module decides how the concrete presenter becomes a CustomizeProductContract.Presenter.
    // Whatever it returns on the first call is cached for the component's lifetime.
    this.providePresenterProvider = DoubleCheck.provider(CustomizeBasketItemModule_ProvidePresenterFactory.create(builder.customizeBasketItemModule, customizBasketItemPresenterProvider));
    // Providers, not values, are stored, so every inject() call fetches fresh values from the
    // parent-backed providers. The cached presenter is the same object on every call.
    this.customizeBasketItemFragmentMembersInjector = CustomizeBasketItemFragment_MembersInjector.create(navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Returns the cached BaseFragment from the module; see the provider field above.
   */
  @Override
  public BaseFragment fragment() {  
    return providesFragmentProvider.get();  }

  /**
   * The accessors from here down satisfy the CustomizeBasketItemComponent interface. Each one
   * calls its provider on every invocation, so parent-backed ones query the parent each time.
   */
  @Override
  public BaseActivity activity() {  
    return activityProvider.get();  }

  @Override
  public FragmentNavigationManager fragmentNavigationManager() {  
    return fragmentNavigationManagerProvider.get();  }

  /**
   * Returns whatever the parent currently gives for the navigation callback; the injector sets the
   * fragment's field from the same source.
   */
  @Override
  public NavigationCallback navigationCallback() {  
    return navigationCallbackProvider.get();  }

  @Override
  public TenantApplication tenantApplication() {  
    return tenantApplicationProvider.get();  }

  @Override
  public Context applicationContext() {  
    return applicationContextProvider.get();  }

  @Override
  public Resources resources() {  
    return resourcesProvider.get();  }

  @Override
  public CurrentSession currentSession() {  
    return currentSessionProvider.get();  }

  @Override
  public PermissionsManager permissionsManager() {  
    return permissionsManagerProvider.get();  }

  @Override
  public AvatarManager avatarManager() {  
    return avatarManagerProvider.get();  }

  @Override
  public SharedPreferences sharedPreferences() {  
    return sharedPreferencesProvider.get();  }

  @Override
  public PepperSdk pepperSdk() {  
    return pepperSdkProvider.get();  }

  @Override
  public VersioningService versioningService() {  
    return versioningServiceProvider.get();  }

  /**
   * The bus returned here is the one the presenter and fragment are wired with, provided the
   * parent returns the same bus each time.
   */
  @Override
  public Bus eventBus() {  
    return eventBusProvider.get();  }

  /**
   * Returns the parent's storage helper; PreOrderManager captured the provider, not a snapshot,
   * when it was built.
   */
  @Override
  public PepperStorageHelper storageHelper() {  
    return storageHelperProvider.get();  }

  @Override
  public PepperSdkHelper sdkHelper() {  
    return sdkHelperProvider.get();  }

  @Override
  public GoogleApiClientManager googleApiClientManager() {  
    return googleApiClientManagerProvider.get();  }

  @Override
  public LocationUpdatesManager locationUpdatesManager() {  
    return locationUpdatesManagerProvider.get();  }

  @Override
  public FavouriteLocationsManager favouriteLocationsManager() {  
    return favouriteLocationsManagerProvider.get();  }

  @Override
  public MenuItemDataSource menuItemDataSource() {  
    return menuItemDataSourceProvider.get();  }

  @Override
  public HistoryItemDataSource historyItemDataSource() {  
    return historyItemDataSourceProvider.get();  }

  @Override
  public AccountSectionDataSource accountSectionDataSource() {  
    return accountSectionDataSourceProvider.get();  }

  @Override
  public AnchorButtonDataSource anchorButtonDataSource() {  
    return anchorButtonDataSourceProvider.get();  }

  @Override
  public TopUpManager topUpManager() {  
    return topUpManagerProvider.get();  }

  @Override
  public FavouriteProductsManager favouriteProductsManager() {  
    return favouriteProductsManagerProvider.get();  }

  @Override
  public UILoadingManager uiLoadingManager() {  
    return uiLoadingManagerProvider.get();  }

  @Override
  public PaymentMethodsManager paymentMethodsManager() {  
    return paymentMethodsManagerProvider.get();  }

  /**
   * Returns this component's own PreOrderManager, built on first request and then reused for later
   * calls on this instance.
   */
  @Override
  public PreOrderManager preOrderManager() {  
    return preOrderManagerProvider.get();  }

  /**
   * Sets the fragment's injected members from the four providers captured in initialize(). Calling
   * it twice on different fragments gives both the same presenter object.
   */
  @Override
  public void inject(CustomizeBasketItemFragment customizeBasketItemFragment) {  
    customizeBasketItemFragmentMembersInjector.injectMembers(customizeBasketItemFragment);
  }

  /**
   * Collects the three required inputs. It can be reused, but each built component keeps the
   * values it captured at build time.
   */
  public static final class Builder {
    private BaseFragmentModule baseFragmentModule;

    private CustomizeBasketItemModule customizeBasketItemModule;

    private PreOrderActivityComponent preOrderActivityComponent;

    private Builder() {  
    }

    /**
     * The checks run in a fixed order, so only the first missing input is reported. For example,
     * with both modules set but no parent component, the IllegalStateException message is the
     * canonical name of PreOrderActivityComponent followed by " must be set".
     */
    public CustomizeBasketItemComponent build() {  
      if (baseFragmentModule == null) {
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (customizeBasketItemModule == null) {
        throw new IllegalStateException(CustomizeBasketItemModule.class.getCanonicalName() + " must be set");
      }
      if (preOrderActivityComponent == null) {
        throw new IllegalStateException(PreOrderActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomizeBasketItemComponent(this);
    }

    /**
     * A null argument fails immediately with a NullPointerException from checkNotNull rather than
     * at build(). Setting a value again replaces the earlier one, and returning this allows
     * chained calls.
     */
    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {  
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    /**
     * Same null check and chaining as the other setters. This module supplies the presenter
     * interface binding built in initialize().
     */
    public Builder customizeBasketItemModule(CustomizeBasketItemModule customizeBasketItemModule) {  
      this.customizeBasketItemModule = Preconditions.checkNotNull(customizeBasketItemModule);
      return this;
    }

    /**
     * The parent component is the source of every binding not created locally. Once build() runs,
     * the anonymous factories keep the instance passed here.
     */
    public Builder preOrderActivityComponent(PreOrderActivityComponent preOrderActivityComponent) {  
      this.preOrderActivityComponent = Preconditions.checkNotNull(preOrderActivityComponent);
      return this;
    }
  }
}
