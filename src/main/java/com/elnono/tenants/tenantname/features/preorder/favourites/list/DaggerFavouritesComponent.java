/*
 * Implements FavouritesComponent by wiring a chain of providers. Three providers read the
 * navigation callback, event bus and storage helper from the parent PreOrderActivityComponent. The
 * concrete presenter is built from the storage helper and the bus, and FavouritesModule turns it
 * into the contract presenter. Both presenter providers are wrapped in DoubleCheck, so one
 * component hands out one presenter. inject() fills a FavouritesFragment's fields through the
 * members injector, and instances come only from Builder, which requires both the module and the
 * parent component.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavouritesComponent implements FavouritesComponent {
  private Provider<NavigationCallback> navigationCallbackProvider;

  private Provider<Bus> eventBusProvider;

  private Provider<PepperStorageHelper> storageHelperProvider;

  private Provider<FavouritesPresenter> favouritesPresenterProvider;

  private Provider<FavouritesContract.Presenter> providePresenterProvider;

  private MembersInjector<FavouritesFragment> favouritesFragmentMembersInjector;

  /**
   * All provider fields are null until initialize runs, so it has to finish before inject is used.
   */
  private DaggerFavouritesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // These factories ask the parent component on every get() and cache nothing here; a null from
    // the parent makes checkNotNull throw a NullPointerException carrying this message.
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

    // DoubleCheck memoises the first presenter built, so it is shared within this component. This
    // provider is created before the module provider below because that provider takes it as
    // input.
    this.favouritesPresenterProvider =
        DoubleCheck.provider(
            FavouritesPresenter_Factory.create(storageHelperProvider, eventBusProvider));

    // The module receives the concrete presenter and returns it as the contract type that the
    // fragment's presenter field expects.
    this.providePresenterProvider =
        DoubleCheck.provider(
            FavouritesModule_ProvidePresenterFactory.create(
                builder.favouritesModule, favouritesPresenterProvider));

    // Arguments follow the injector's create order: navigation callback, event bus, storage
    // helper, then presenter.
    this.favouritesFragmentMembersInjector =
        FavouritesFragment_MembersInjector.create(
            navigationCallbackProvider,
            eventBusProvider,
            storageHelperProvider,
            providePresenterProvider);
  }

  @Override
  public void inject(FavouritesFragment FavouritesFragment) {
    favouritesFragmentMembersInjector.injectMembers(FavouritesFragment);
  }

  public static final class Builder {
    private FavouritesModule favouritesModule;

    private PreOrderActivityComponent preOrderActivityComponent;

    private Builder() {}

    /**
     * Both dependencies are mandatory; building without either one throws IllegalStateException
     * naming the missing type.
     */
    public FavouritesComponent build() {
      if (favouritesModule == null) {
        throw new IllegalStateException(
            FavouritesModule.class.getCanonicalName() + " must be set");
      }
      if (preOrderActivityComponent == null) {
        throw new IllegalStateException(
            PreOrderActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFavouritesComponent(this);
    }

    public Builder favouritesModule(FavouritesModule favouritesModule) {
      // A null argument is rejected here immediately rather than at build().
      this.favouritesModule = Preconditions.checkNotNull(favouritesModule);
      return this;
    }

    public Builder preOrderActivityComponent(PreOrderActivityComponent preOrderActivityComponent) {
      this.preOrderActivityComponent = Preconditions.checkNotNull(preOrderActivityComponent);
      return this;
    }
  }
}
