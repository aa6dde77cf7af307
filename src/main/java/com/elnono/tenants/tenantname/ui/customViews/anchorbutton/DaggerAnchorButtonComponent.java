/*
 * Assembles the objects behind the anchor button view from three inputs set on Builder: an
 * AnchorButtonModule, an AddOnModule and a HomeComponent. initialize wires the providers once, in
 * dependency order. Values taken from HomeComponent are requested from it again on each get. The
 * Gson, interceptor, OkHttpClient, Retrofit, AddOnService, presenter, presenter binding and
 * AnchorButtonLayout providers are wrapped in DoubleCheck, so each of those objects is created at
 * most once per component. The network chain runs from interceptor to OkHttpClient to Retrofit to
 * AddOnService, which feeds the presenter, and inject hands that presenter, a navigation callback
 * and the activity to an AnchorButtonLayout.
 */
package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.main.home.HomeComponent;
import com.elnono.tenants.tenantname.managers.PreOrderManager;
import com.elnono.tenants.tenantname.managers.TopUpManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.network.addons.AddOnModule;
import com.elnono.tenants.tenantname.network.addons.AddOnModule_ProvidesAddOnServiceFactory;
import com.elnono.tenants.tenantname.network.addons.AddOnModule_ProvidesAnchorButtonFactory;
import com.elnono.tenants.tenantname.network.addons.AddOnModule_ProvidesGsonFactory;
import com.elnono.tenants.tenantname.network.addons.AddOnModule_ProvidesOkHttpClientFactory;
import com.elnono.tenants.tenantname.network.addons.AddOnModule_ProvidesRetrofitFactory;
import com.elnono.tenants.tenantname.network.addons.AddOnNetworkInterceptor;
import com.elnono.tenants.tenantname.network.addons.AddOnNetworkInterceptor_Factory;
import com.elnono.tenants.tenantname.network.addons.AddOnService;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAnchorButtonComponent implements AnchorButtonComponent {
  private Provider<Resources> resourcesProvider;

  private Provider<UILoadingManager> uiLoadingManagerProvider;

  private Provider<PepperStorageHelper> storageHelperProvider;

  private Provider<PepperSdkHelper> sdkHelperProvider;

  private Provider<Bus> eventBusProvider;

  private Provider<CurrentSession> currentSessionProvider;

  private Provider<AddOnService> providesAddOnServiceProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<TopUpManager> topUpManagerProvider;

  private Provider<AddOnNetworkInterceptor> addOnNetworkInterceptorProvider;

  private Provider<TenantApplication> tenantApplicationProvider;

  private Provider<AnchorButtonPresenter> anchorButtonPresenterProvider;

  private Provider<AnchorButtonContract.Presenter> providePresenterProvider;

  private MembersInjector<AnchorButtonLayout> anchorButtonLayoutMembersInjector;

  private Provider<BaseActivity> activityProvider;

  private Provider<Context> applicationContextProvider;

  private Provider<PreOrderManager> preOrderManagerProvider;

  private Provider<NavigationCallback> navigationCallbackProvider;

  private Provider<AnchorButtonLayout> providesAnchorButtonProvider;

  /**
   * Reachable only through Builder.build, which has already checked that all three inputs are set;
   * the assert itself runs only with JVM assertions enabled.
   */
  private DaggerAnchorButtonComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order because each create call reads the provider fields at
   * that moment; moving a line above the providers it uses would pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each HomeComponent delegate copies builder.homeComponent when the component is built and
    // calls the matching HomeComponent method on every get, with no caching; a null result throws
    // NullPointerException with the given message instead of flowing further in.
    this.resourcesProvider =
        new Factory<Resources>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public Resources get() {
            return Preconditions.checkNotNull(
                homeComponent.resources(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.uiLoadingManagerProvider =
        new Factory<UILoadingManager>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public UILoadingManager get() {
            return Preconditions.checkNotNull(
                homeComponent.uiLoadingManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.storageHelperProvider =
        new Factory<PepperStorageHelper>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public PepperStorageHelper get() {
            return Preconditions.checkNotNull(
                homeComponent.storageHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sdkHelperProvider =
        new Factory<PepperSdkHelper>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public PepperSdkHelper get() {
            return Preconditions.checkNotNull(
                homeComponent.sdkHelper(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.eventBusProvider =
        new Factory<Bus>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public Bus get() {
            return Preconditions.checkNotNull(
                homeComponent.eventBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.currentSessionProvider =
        new Factory<CurrentSession>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public CurrentSession get() {
            return Preconditions.checkNotNull(
                homeComponent.currentSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.topUpManagerProvider =
        new Factory<TopUpManager>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public TopUpManager get() {
            return Preconditions.checkNotNull(
                homeComponent.topUpManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck keeps the first value, so the Retrofit built below and any later get receive the
    // same Gson instance.
    this.providesGsonProvider =
        DoubleCheck.provider(AddOnModule_ProvidesGsonFactory.create(builder.addOnModule));

    this.tenantApplicationProvider =
        new Factory<TenantApplication>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public TenantApplication get() {
            return Preconditions.checkNotNull(
                homeComponent.tenantApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached via DoubleCheck, so any get on this provider, whether from anchorButtonLayout or from
    // the interceptor factory, yields the same layout within this component.
    this.providesAnchorButtonProvider =
        DoubleCheck.provider(AddOnModule_ProvidesAnchorButtonFactory.create(builder.addOnModule));

    // The interceptor needs the application, storage helper, session and layout providers, which
    // is why all four are assigned above it.
    this.addOnNetworkInterceptorProvider =
        DoubleCheck.provider(
            AddOnNetworkInterceptor_Factory.create(
                tenantApplicationProvider,
                storageHelperProvider,
                currentSessionProvider,
                providesAnchorButtonProvider));

    // OkHttpClient, Retrofit and AddOnService form a chain in which each step takes the previous
    // step's provider, so they must stay in this order; all three are cached, giving one client,
    // one Retrofit and one service per component.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            AddOnModule_ProvidesOkHttpClientFactory.create(
                builder.addOnModule, addOnNetworkInterceptorProvider));

    this.providesRetrofitProvider =
        DoubleCheck.provider(
            AddOnModule_ProvidesRetrofitFactory.create(
                builder.addOnModule, providesGsonProvider, providesOkHttpClientProvider));

    this.providesAddOnServiceProvider =
        DoubleCheck.provider(
            AddOnModule_ProvidesAddOnServiceFactory.create(
                builder.addOnModule, providesRetrofitProvider));

    this.preOrderManagerProvider =
        new Factory<PreOrderManager>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public PreOrderManager get() {
            return Preconditions.checkNotNull(
                homeComponent.preOrderManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationContextProvider =
        new Factory<Context>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                homeComponent.applicationContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The arguments must follow the parameter order of AnchorButtonPresenter_Factory.create.
    // Wrapping the factory in DoubleCheck means its get, which would otherwise build a fresh
    // presenter on each call, runs once per component.
    this.anchorButtonPresenterProvider =
        DoubleCheck.provider(
            AnchorButtonPresenter_Factory.create(
                storageHelperProvider,
                sdkHelperProvider,
                eventBusProvider,
                currentSessionProvider,
                resourcesProvider,
                topUpManagerProvider,
                providesAddOnServiceProvider,
                uiLoadingManagerProvider,
                preOrderManagerProvider,
                applicationContextProvider));

    // The module's provide method receives the cached concrete presenter provider, and its result
    // is cached again, so every get returns the same AnchorButtonContract.Presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            AnchorButtonModule_ProvidePresenterFactory.create(
                builder.anchorButtonModule, anchorButtonPresenterProvider));

    this.navigationCallbackProvider =
        new Factory<NavigationCallback>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public NavigationCallback get() {
            return Preconditions.checkNotNull(
                homeComponent.navigationCallback(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.activityProvider =
        new Factory<BaseActivity>() {
          private final HomeComponent homeComponent = builder.homeComponent;

          @Override
          public BaseActivity get() {
            return Preconditions.checkNotNull(
                homeComponent.activity(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Assigned last because it needs the presenter, navigation callback and activity providers;
    // inject reuses this single injector for every layout passed in.
    this.anchorButtonLayoutMembersInjector =
        AnchorButtonLayout_MembersInjector.create(
            providePresenterProvider, navigationCallbackProvider, activityProvider);
  }

  /**
   * Fills the given layout's injected members through the members injector; it neither creates nor
   * registers the layout, and several layouts injected here draw from the same cached presenter
   * provider.
   */
  @Override
  public void inject(AnchorButtonLayout anchorButtonLayout) {
    anchorButtonLayoutMembersInjector.injectMembers(anchorButtonLayout);
  }

  /**
   * Returns the cached layout from AddOnModule, so repeated calls on one component return the same
   * instance, while a separately built component creates its own.
   */
  @Override
  public AnchorButtonLayout anchorButtonLayout() {
    return providesAnchorButtonProvider.get();
  }

  /**
   * Collects the three required inputs, and each setter returns the builder for chaining. build
   * may be called more than once, and each call produces an independent component with its own
   * DoubleCheck caches.
   */
  public static final class Builder {
    private AnchorButtonModule anchorButtonModule;

    private AddOnModule addOnModule;

    private HomeComponent homeComponent;

    private Builder() {}

    /**
     * Checks the inputs in a fixed order, addOnModule, then anchorButtonModule, then
     * homeComponent, and throws IllegalStateException naming the first one missing; for example, a
     * builder with only homeComponent set fails on AddOnModule.
     */
    public AnchorButtonComponent build() {
      if (addOnModule == null) {
        throw new IllegalStateException(AddOnModule.class.getCanonicalName() + " must be set");
      }
      if (anchorButtonModule == null) {
        throw new IllegalStateException(AnchorButtonModule.class.getCanonicalName() + " must be set");
      }
      if (homeComponent == null) {
        throw new IllegalStateException(HomeComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnchorButtonComponent(this);
    }

    /**
     * Null is rejected here with NullPointerException rather than at build; calling a setter again
     * replaces the earlier value.
     */
    public Builder anchorButtonModule(AnchorButtonModule anchorButtonModule) {
      this.anchorButtonModule = Preconditions.checkNotNull(anchorButtonModule);
      return this;
    }

    public Builder addOnModule(AddOnModule addOnModule) {
      this.addOnModule = Preconditions.checkNotNull(addOnModule);
      return this;
    }

    /**
     * The HomeComponent set here is copied into each delegate during build, so changing it on the
     * builder afterwards does not affect a component already built.
     */
    public Builder homeComponent(HomeComponent homeComponent) {
      this.homeComponent = Preconditions.checkNotNull(homeComponent);
      return this;
    }
  }
}
