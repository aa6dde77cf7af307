/*
 * Assembles the object graph behind MarkdownFragment. Builder collects BaseFragmentModule,
 * MarkdownModule and an AbstractActivityComponent, and refuses to build unless all three are set.
 * It then hands itself to the private constructor, whose initialize step assigns every provider
 * field once. After that the accessors and inject(MarkdownFragment) only read those providers.
 * Most pass straight through to the parent component, while the fragment, the pre-order manager
 * and the presenter are created on first request and kept for the life of this component. inject
 * fills the fragment's fields from four of those providers.
 */
package com.elnono.tenants.tenantname.features.main.markdown;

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
import com.elnono.tenants.tenantname.dagger.AbstractActivityComponent;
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
 * Fragment-level component for MarkdownFragment. It builds and caches only the fragment, the
 * pre-order manager and the presenter itself. Every other object it hands out is fetched from
 * AbstractActivityComponent on each request, with only a null check added.
 */
public final class DaggerMarkdownComponent implements MarkdownComponent {
  /**
   * Cached holder for whatever BaseFragmentModule supplies as the fragment; backs fragment().
   */
  private Provider<BaseFragment> providesFragmentProvider;

  /**
   * This field and those below it, down to paymentMethodsManagerProvider, hold the uncached
   * parent-backed factories set in initialize; none of them stores an object of its own.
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
   * The only manager this component creates itself instead of asking the parent; backs
   * preOrderManager().
   */
  private Provider<PreOrderManager> preOrderManagerProvider;

  /**
   * Cached source of the concrete presenter; read only by providePresenterProvider, never by an
   * accessor.
   */
  private Provider<MarkdownPresenter> markdownPresenterProvider;

  /**
   * The presenter as MarkdownModule returns it from the concrete one; this is the provider the
   * members injector receives for the presenter.
   */
  private Provider<MarkdownContract.Presenter> providePresenterProvider;

  /**
   * Set once in initialize and reused by every inject call; it keeps the four providers it writes
   * from.
   */
  private MembersInjector<MarkdownFragment> markdownFragmentMembersInjector;

  /**
   * Reached only through Builder.build, which has already rejected missing inputs, so the assert
   * restates that and is evaluated only when the JVM runs with assertions enabled.
   */
  private DaggerMarkdownComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Starting point for building a component; the returned Builder is empty and needs all three
   * inputs set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: a provider handed to another factory must already be assigned. So the
   * three PreOrderManager inputs come before its factory, the concrete presenter before the
   * module's presenter, and the four injector inputs before the injector. Moving a consumer above
   * its input would pass it a still-null field. This method itself calls no get(), so no parent
   * accessor runs while it executes.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck runs the module's fragment method on the first get() only and returns that same
    // object afterwards, even when the first calls happen at the same time on several threads.
    this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));

    // Plain Factory with no caching: each get() asks abstractActivityComponent again, so that
    // component decides whether the same object comes back. A null from it fails at once with a
    // NullPointerException carrying the message below, rather than reaching an injected field.
    // Every parent-backed binding that follows uses the same pattern.
    this.activityProvider =
        new Factory<BaseActivity>() {
          // Copies the parent reference from the builder when initialize runs, so setting a
          // different parent on the builder later does not affect this component.
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public BaseActivity get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Read only by fragmentNavigationManager(); no other provider or the injector uses it.
    this.fragmentNavigationManagerProvider =
        new Factory<FragmentNavigationManager>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public FragmentNavigationManager get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.fragmentNavigationManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Also an input to the fragment injector, so each inject call asks the parent for the
    // navigation callback again.
    this.navigationCallbackProvider =
        new Factory<NavigationCallback>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public NavigationCallback get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.navigationCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public TenantApplication get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationContextProvider =
        new Factory<Context>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.applicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.resourcesProvider =
        new Factory<Resources>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.resources(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public CurrentSession get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.currentSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.permissionsManagerProvider =
        new Factory<PermissionsManager>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public PermissionsManager get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.permissionsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.avatarManagerProvider =
        new Factory<AvatarManager>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public AvatarManager get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.avatarManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public SharedPreferences get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.sharedPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.pepperSdkProvider =
        new Factory<PepperSdk>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public PepperSdk get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.pepperSdk(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.versioningServiceProvider =
        new Factory<VersioningService>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public VersioningService get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.versioningService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Another injector input: a null bus from the parent makes inject itself throw, not just
    // eventBus().
    this.eventBusProvider =
        new Factory<Bus>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.eventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Read by three consumers: storageHelper(), the PreOrderManager factory and the fragment
    // injector.
    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public PepperStorageHelper get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.storageHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Besides sdkHelper(), consumed by the PreOrderManager factory below, so it must stay assigned
    // before that factory.
    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public PepperSdkHelper get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.sdkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.googleApiClientManagerProvider =
        new Factory<GoogleApiClientManager>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public GoogleApiClientManager get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.googleApiClientManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.locationUpdatesManagerProvider =
        new Factory<LocationUpdatesManager>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public LocationUpdatesManager get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.locationUpdatesManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.favouriteLocationsManagerProvider =
        new Factory<FavouriteLocationsManager>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public FavouriteLocationsManager get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.favouriteLocationsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.menuItemDataSourceProvider =
        new Factory<MenuItemDataSource>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public MenuItemDataSource get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.menuItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.historyItemDataSourceProvider =
        new Factory<HistoryItemDataSource>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public HistoryItemDataSource get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.historyItemDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.accountSectionDataSourceProvider =
        new Factory<AccountSectionDataSource>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public AccountSectionDataSource get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.accountSectionDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.anchorButtonDataSourceProvider =
        new Factory<AnchorButtonDataSource>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public AnchorButtonDataSource get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.anchorButtonDataSource(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.topUpManagerProvider =
        new Factory<TopUpManager>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public TopUpManager get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.topUpManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.favouriteProductsManagerProvider =
        new Factory<FavouriteProductsManager>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public FavouriteProductsManager get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.favouriteProductsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Third input of the PreOrderManager factory, next to the sdk and storage helpers.
    this.uiLoadingManagerProvider =
        new Factory<UILoadingManager>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public UILoadingManager get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.uiLoadingManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.paymentMethodsManagerProvider =
        new Factory<PaymentMethodsManager>() {
          private final AbstractActivityComponent abstractActivityComponent = builder.abstractActivityComponent;

          @Override
          public PaymentMethodsManager get() {
            return Preconditions.checkNotNull(
                abstractActivityComponent.paymentMethodsManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built here rather than taken from AbstractActivityComponent, and cached. Repeated
    // preOrderManager() calls on one component share one instance, and a new component makes a new
    // one. Its three inputs still come through the parent-backed factories above.
    this.preOrderManagerProvider =
        DoubleCheck.provider(
            PreOrderManager_Factory.create(
                sdkHelperProvider, storageHelperProvider, uiLoadingManagerProvider));

    // The factory takes no providers, so the presenter needs nothing from this graph; DoubleCheck
    // keeps one per component.
    this.markdownPresenterProvider =
        DoubleCheck.provider(MarkdownPresenter_Factory.create());

    // The module method sees the cached concrete presenter and its own result is cached too, so it
    // runs at most once per component and every inject on this component gets the same presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            MarkdownModule_ProvidePresenterFactory.create(
                builder.markdownModule, markdownPresenterProvider));

    // The injector keeps these four providers and reads them during each injection, so three of
    // the fields are requested from the parent at that moment while the presenter comes from the
    // cache.
    this.markdownFragmentMembersInjector =
        MarkdownFragment_MembersInjector.create(
            navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  /**
   * Same object on every call for this component because of the cache; a second component built
   * from the same Builder keeps a separate cache.
   */
  @Override
  public BaseFragment fragment() {
    return providesFragmentProvider.get();
  }

  /**
   * This accessor and those after it, up to paymentMethodsManager(), go to AbstractActivityComponent
   * on every call and cache nothing. They throw NullPointerException if the parent returns null.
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
    // Uses the same factory the injector uses, so the result matches what inject wrote only if the
    // parent hands back the same object each time.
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

  @Override
  public PreOrderManager preOrderManager() {
    // The first call builds the manager and keeps it; later calls return that object even if the
    // parent would now supply different helpers.
    return preOrderManagerProvider.get();
  }

  @Override
  public void inject(MarkdownFragment markdownFragment) {
    // May be called more than once on the same fragment: each call overwrites the injected fields,
    // with the presenter staying the same object for this component.
    markdownFragmentMembersInjector.injectMembers(markdownFragment);
  }

  /**
   * Mutable and reusable: setters may be called in any order and repeated, with the last value
   * kept, and each build call makes a separate component from the current values.
   */
  public static final class Builder {
    /**
     * This field and the two below are null until set, and build refuses to proceed while any of
     * them is null.
     */
    private BaseFragmentModule baseFragmentModule;

    private MarkdownModule markdownModule;

    private AbstractActivityComponent abstractActivityComponent;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private Builder() {}

    /**
     * Checks inputs in a fixed order and reports only the first gap. With only the activity
     * component set, the message names BaseFragmentModule and says nothing of MarkdownModule.
     */
    public MarkdownComponent build() {
      if (baseFragmentModule == null) {
        // getCanonicalName puts the fully qualified class name in front of "must be set", so the
        // message identifies the exact module type.
        throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (markdownModule == null) {
        throw new IllegalStateException(MarkdownModule.class.getCanonicalName() + " must be set");
      }
      if (abstractActivityComponent == null) {
        throw new IllegalStateException(AbstractActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarkdownComponent(this);
    }

    public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
      // Rejects null at once with NullPointerException, so a bad argument surfaces at this call
      // rather than later as the IllegalStateException from build.
      this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
      return this;
    }

    public Builder markdownModule(MarkdownModule markdownModule) {
      this.markdownModule = Preconditions.checkNotNull(markdownModule);
      return this;
    }

    public Builder abstractActivityComponent(AbstractActivityComponent abstractActivityComponent) {
      // Only the reference is stored; the parent is asked for objects later, when a provider's
      // get() runs.
      this.abstractActivityComponent = Preconditions.checkNotNull(abstractActivityComponent);
      return this;
    }
  }
}
