/*
 * Builds the dependency graph for the loyalty card screen. A Builder collects two modules and the
 * parent MainActivityComponent, and build() passes them to the constructor, which wires every
 * provider in initialize. Most bindings forward to the parent on each get() and turn a null result
 * into a NullPointerException. The fragment, PreOrderManager, LoyaltyCardPresenter and the
 * contract presenter are wrapped in DoubleCheck, so each is created once per component instance.
 * The accessor methods read from these providers, and inject(LoyaltyCardFragment) pushes the
 * navigation callback, event bus, storage helper and presenter into a fragment.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.card;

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
 * Every field below is assigned once in initialize, called from the constructor. No field is
 * reassigned afterwards, so a component keeps the parent and modules it was built with for its
 * whole life.
 */
public final class DaggerLoyaltyCardComponent implements LoyaltyCardComponent {
    /**
     * Each provider of a parent binding holds an anonymous Factory that calls
     * MainActivityComponent again on every get(). Whether those objects are shared is therefore
     * decided by the parent, not here.
     */
    private Provider<BaseActivity> activityProvider;
    private Provider<AccountSectionDataSource> accountSectionDataSourceProvider;
    private Provider<AnchorButtonDataSource> anchorButtonDataSourceProvider;
    private Provider<Context> applicationContextProvider;
    private Provider<AvatarManager> avatarManagerProvider;
    private Provider<CurrentSession> currentSessionProvider;
    private Provider<Bus> eventBusProvider;
    private Provider<FavouriteLocationsManager> favouriteLocationsManagerProvider;
    private Provider<FavouriteProductsManager> favouriteProductsManagerProvider;
    private Provider<FragmentNavigationManager> fragmentNavigationManagerProvider;
    private Provider<GoogleApiClientManager> googleApiClientManagerProvider;
    private Provider<HistoryItemDataSource> historyItemDataSourceProvider;
    private Provider<LocationUpdatesManager> locationUpdatesManagerProvider;
    /**
     * Not wrapped in DoubleCheck: the injector just pulls from its four providers each time inject
     * is called.
     */
    private MembersInjector<LoyaltyCardFragment> loyaltyCardFragmentMembersInjector;
    /**
     * Caches the concrete presenter, which is built from the event bus alone. It is only read
     * through providePresenterProvider and is not exposed by any accessor.
     */
    private Provider<LoyaltyCardPresenter> loyaltyCardPresenterProvider;
    private Provider<MenuItemDataSource> menuItemDataSourceProvider;
    private Provider<NavigationCallback> navigationCallbackProvider;
    private Provider<PaymentMethodsManager> paymentMethodsManagerProvider;
    private Provider<PepperSdk> pepperSdkProvider;
    private Provider<PermissionsManager> permissionsManagerProvider;
    /**
     * One of the four DoubleCheck-wrapped providers, so preOrderManager() returns the same
     * instance for the life of this component.
     */
    private Provider<PreOrderManager> preOrderManagerProvider;
    /**
     * Contract-typed presenter produced by LoyaltyCardModule from the cached concrete presenter.
     * This is the binding the fragment receives.
     */
    private Provider<LoyaltyCardContract.Presenter> providePresenterProvider;
    /**
     * Cached fragment from BaseFragmentModule. The module is called on the first fragment() only.
     */
    private Provider<BaseFragment> providesFragmentProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<PepperSdkHelper> sdkHelperProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<PepperStorageHelper> storageHelperProvider;
    private Provider<TenantApplication> tenantApplicationProvider;
    private Provider<TopUpManager> topUpManagerProvider;
    private Provider<UILoadingManager> uiLoadingManagerProvider;
    private Provider<VersioningService> versioningServiceProvider;

    /**
     * Collects the inputs for one component. Setters reject null at once, while an input that was
     * never set is only reported by build().
     */
    public static final class Builder {
        private BaseFragmentModule baseFragmentModule;
        private LoyaltyCardModule loyaltyCardModule;
        private MainActivityComponent mainActivityComponent;

        private Builder() {
        }

        /**
         * Checks run in a fixed order: BaseFragmentModule, then LoyaltyCardModule, then
         * MainActivityComponent. With nothing set, the IllegalStateException names
         * BaseFragmentModule, for example "...BaseFragmentModule must be set". Only when all three
         * are present is a component created.
         */
        public LoyaltyCardComponent build() {
            if (this.baseFragmentModule == null) {
                throw new IllegalStateException(BaseFragmentModule.class.getCanonicalName() + " must be set");
            } else if (this.loyaltyCardModule == null) {
                throw new IllegalStateException(LoyaltyCardModule.class.getCanonicalName() + " must be set");
            } else if (this.mainActivityComponent != null) {
                return new DaggerLoyaltyCardComponent(this);
            } else {
                throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
            }
        }

        /**
         * A null argument throws from Preconditions.checkNotNull. Calling a setter again replaces
         * the earlier value, and each setter returns the same Builder so calls can be chained.
         */
        public Builder baseFragmentModule(BaseFragmentModule baseFragmentModule) {
            this.baseFragmentModule = Preconditions.checkNotNull(baseFragmentModule);
            return this;
        }

        public Builder loyaltyCardModule(LoyaltyCardModule loyaltyCardModule) {
            this.loyaltyCardModule = Preconditions.checkNotNull(loyaltyCardModule);
            return this;
        }

        public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
            this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
            return this;
        }
    }

    /**
     * Returns a fresh Builder each time; builders share no state, so two components built from
     * separate builders have separate cached instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so components come only from Builder.build(), which has already checked all inputs.
     * The assert is evaluated only when JVM assertions are enabled.
     */
    private DaggerLoyaltyCardComponent(Builder builder) {
        assert builder != null;
        // Must run before any accessor or inject call, because every provider field starts out
        // null.
        initialize(builder);
    }

    private void initialize(final Builder builder) {
        // DoubleCheck stores the first result of the module's factory and returns it on later
        // calls, so repeated fragment() calls give one instance.
        this.providesFragmentProvider = DoubleCheck.provider(BaseFragmentModule_ProvidesFragmentFactory.create(builder.baseFragmentModule));
        // The parent component is read from the builder once, when this Factory is created; later
        // changes to the builder do not affect it. get() calls activity() on the parent each time,
        // and a null result throws a NullPointerException carrying the message shown.
        this.activityProvider = new Factory<BaseActivity>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public BaseActivity get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.activity(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.fragmentNavigationManagerProvider = new Factory<FragmentNavigationManager>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public FragmentNavigationManager get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.fragmentNavigationManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.navigationCallbackProvider = new Factory<NavigationCallback>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public NavigationCallback get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.navigationCallback(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.tenantApplicationProvider = new Factory<TenantApplication>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public TenantApplication get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.tenantApplication(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.applicationContextProvider = new Factory<Context>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public Context get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.resourcesProvider = new Factory<Resources>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public Resources get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.resources(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.currentSessionProvider = new Factory<CurrentSession>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public CurrentSession get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.currentSession(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.permissionsManagerProvider = new Factory<PermissionsManager>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public PermissionsManager get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.permissionsManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.avatarManagerProvider = new Factory<AvatarManager>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public AvatarManager get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.avatarManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.sharedPreferencesProvider = new Factory<SharedPreferences>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public SharedPreferences get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.pepperSdkProvider = new Factory<PepperSdk>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public PepperSdk get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.pepperSdk(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.versioningServiceProvider = new Factory<VersioningService>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public VersioningService get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.versioningService(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The event bus is used in three places: the eventBus() accessor, the concrete presenter's
        // factory and the fragment's members injector. All three resolve through this one
        // forwarding provider.
        this.eventBusProvider = new Factory<Bus>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public Bus get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Shared by PreOrderManager's factory and the fragment injector, so both see whatever
        // storage helper the parent returns.
        this.storageHelperProvider = new Factory<PepperStorageHelper>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public PepperStorageHelper get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.storageHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Read by PreOrderManager_Factory below. It must be assigned before that line, because
        // create receives the field's current value, and a null provider would only fail when a
        // PreOrderManager is first requested.
        this.sdkHelperProvider = new Factory<PepperSdkHelper>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public PepperSdkHelper get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.sdkHelper(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.googleApiClientManagerProvider = new Factory<GoogleApiClientManager>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public GoogleApiClientManager get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.googleApiClientManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.locationUpdatesManagerProvider = new Factory<LocationUpdatesManager>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public LocationUpdatesManager get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.locationUpdatesManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.favouriteLocationsManagerProvider = new Factory<FavouriteLocationsManager>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public FavouriteLocationsManager get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.favouriteLocationsManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.menuItemDataSourceProvider = new Factory<MenuItemDataSource>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public MenuItemDataSource get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.menuItemDataSource(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.historyItemDataSourceProvider = new Factory<HistoryItemDataSource>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public HistoryItemDataSource get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.historyItemDataSource(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.accountSectionDataSourceProvider = new Factory<AccountSectionDataSource>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public AccountSectionDataSource get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.accountSectionDataSource(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.anchorButtonDataSourceProvider = new Factory<AnchorButtonDataSource>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public AnchorButtonDataSource get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.anchorButtonDataSource(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.topUpManagerProvider = new Factory<TopUpManager>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public TopUpManager get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.topUpManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.favouriteProductsManagerProvider = new Factory<FavouriteProductsManager>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public FavouriteProductsManager get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.favouriteProductsManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Third input to PreOrderManager; the same ordering rule applies as for the SDK helper and
        // storage helper providers above.
        this.uiLoadingManagerProvider = new Factory<UILoadingManager>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public UILoadingManager get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.uiLoadingManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.paymentMethodsManagerProvider = new Factory<PaymentMethodsManager>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            public PaymentMethodsManager get() {
                return Preconditions.checkNotNull(this.mainActivityComponent.paymentMethodsManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Wires PreOrderManager from the SDK helper, storage helper and UI loading manager
        // providers. DoubleCheck means those three are resolved from the parent only once, when
        // preOrderManager() is first called, and the result is then reused.
        this.preOrderManagerProvider = DoubleCheck.provider(PreOrderManager_Factory.create(this.sdkHelperProvider, this.storageHelperProvider, this.uiLoadingManagerProvider));
        // The concrete presenter depends only on the event bus. Caching it here means the bus is
        // fetched from the parent once per component for this purpose.
        this.loyaltyCardPresenterProvider = DoubleCheck.provider(LoyaltyCardPresenter_Factory.create(this.eventBusProvider));
        // The module's provide method receives the cached concrete presenter's provider. Wrapping
        // the result again keeps one Contract.Presenter per component, so a fragment injected
        // twice gets the same presenter.
        this.providePresenterProvider = DoubleCheck.provider(LoyaltyCardModule_ProvidePresenterFactory.create(builder.loyaltyCardModule, this.loyaltyCardPresenterProvider));
        // Must come last, because it captures the presenter and parent-forwarding providers
        // assigned above. On each inject, the navigation callback, bus and storage helper are
        // fetched from the parent again, while the presenter comes from the cache.
        this.loyaltyCardFragmentMembersInjector = LoyaltyCardFragment_MembersInjector.create(this.navigationCallbackProvider, this.eventBusProvider, this.storageHelperProvider, this.providePresenterProvider);
    }

    /**
     * Returns the cached fragment; the first call is the one that invokes BaseFragmentModule.
     */
    public BaseFragment fragment() {
        return this.providesFragmentProvider.get();
    }

    /**
     * This and the accessors that follow, up to paymentMethodsManager, go straight to the parent
     * on each call. A null from the parent becomes a NullPointerException rather than being
     * returned.
     */
    public BaseActivity activity() {
        return this.activityProvider.get();
    }

    public FragmentNavigationManager fragmentNavigationManager() {
        return this.fragmentNavigationManagerProvider.get();
    }

    public NavigationCallback navigationCallback() {
        return this.navigationCallbackProvider.get();
    }

    public TenantApplication tenantApplication() {
        return this.tenantApplicationProvider.get();
    }

    public Context applicationContext() {
        return this.applicationContextProvider.get();
    }

    public Resources resources() {
        return this.resourcesProvider.get();
    }

    public CurrentSession currentSession() {
        return this.currentSessionProvider.get();
    }

    public PermissionsManager permissionsManager() {
        return this.permissionsManagerProvider.get();
    }

    public AvatarManager avatarManager() {
        return this.avatarManagerProvider.get();
    }

    public SharedPreferences sharedPreferences() {
        return this.sharedPreferencesProvider.get();
    }

    public PepperSdk pepperSdk() {
        return this.pepperSdkProvider.get();
    }

    public VersioningService versioningService() {
        return this.versioningServiceProvider.get();
    }

    /**
     * Returns what the parent supplies on this call; the presenter keeps the bus it received when
     * it was first built.
     */
    public Bus eventBus() {
        return this.eventBusProvider.get();
    }

    public PepperStorageHelper storageHelper() {
        return this.storageHelperProvider.get();
    }

    public PepperSdkHelper sdkHelper() {
        return this.sdkHelperProvider.get();
    }

    public GoogleApiClientManager googleApiClientManager() {
        return this.googleApiClientManagerProvider.get();
    }

    public LocationUpdatesManager locationUpdatesManager() {
        return this.locationUpdatesManagerProvider.get();
    }

    public FavouriteLocationsManager favouriteLocationsManager() {
        return this.favouriteLocationsManagerProvider.get();
    }

    public MenuItemDataSource menuItemDataSource() {
        return this.menuItemDataSourceProvider.get();
    }

    public HistoryItemDataSource historyItemDataSource() {
        return this.historyItemDataSourceProvider.get();
    }

    public AccountSectionDataSource accountSectionDataSource() {
        return this.accountSectionDataSourceProvider.get();
    }

    public AnchorButtonDataSource anchorButtonDataSource() {
        return this.anchorButtonDataSourceProvider.get();
    }

    public TopUpManager topUpManager() {
        return this.topUpManagerProvider.get();
    }

    public FavouriteProductsManager favouriteProductsManager() {
        return this.favouriteProductsManagerProvider.get();
    }

    public UILoadingManager uiLoadingManager() {
        return this.uiLoadingManagerProvider.get();
    }

    public PaymentMethodsManager paymentMethodsManager() {
        return this.paymentMethodsManagerProvider.get();
    }

    /**
     * Unlike the parent-forwarding accessors, this returns an object built and cached by this
     * component, created from three parent bindings on the first call.
     */
    public PreOrderManager preOrderManager() {
        return this.preOrderManagerProvider.get();
    }

    /**
     * Fills the given fragment's injectable members through the members injector built in
     * initialize, using the four providers it captured.
     */
    public void inject(LoyaltyCardFragment loyaltyCardFragment) {
        this.loyaltyCardFragmentMembersInjector.injectMembers(loyaltyCardFragment);
    }
}
