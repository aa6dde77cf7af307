/*
 * Assembles the dependencies of EditFavouritesFragment. Four come from a parent
 * PreOrderActivityComponent (navigation callback, Otto event bus, storage helper and
 * favourite-products manager), and the presenter comes from EditFavouritesModule. builder()
 * collects the module and the parent, build() checks both, and initialize wires the providers in
 * dependency order before inject hands them to EditFavouritesFragment_MembersInjector. The
 * parent-backed providers ask the parent on every get, whereas the presenter is created once per
 * component and then reused.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditFavouritesComponent implements EditFavouritesComponent {
  /**
   * Receives four providers, including the same storageHelperProvider the presenter factory uses,
   * so the fragment and the presenter draw the helper from one source.
   */
  private MembersInjector<EditFavouritesFragment> editFavouritesFragmentMembersInjector;

  private Provider<EditFavouritesPresenter> editFavouritesPresenterProvider;

  private Provider<EditFavouritesContract.Presenter> providePresenterProvider;

  private Provider<NavigationCallback> navigationCallbackProvider;

  private Provider<Bus> eventBusProvider;

  private Provider<PepperStorageHelper> storageHelperProvider;

  private Provider<FavouriteProductsManager> favouriteProductsManagerProvider;

  private DaggerEditFavouritesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each parent-backed provider captures the builder's parent once and calls its accessor on
    // every get(); a null answer is turned into a NullPointerException with the message below.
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

    // Placed after storageHelperProvider and favouriteProductsManagerProvider are assigned, since
    // their values at this moment are what the factory keeps. DoubleCheck then limits construction
    // to one presenter per component.
    this.editFavouritesPresenterProvider =
        DoubleCheck.provider(
            EditFavouritesPresenter_Factory.create(
                storageHelperProvider, favouriteProductsManagerProvider));

    // Routes the presenter through the module so that setView runs on it; because it is wrapped in
    // DoubleCheck, that happens once no matter how many times inject is called.
    this.providePresenterProvider =
        DoubleCheck.provider(
            EditFavouritesModule_ProvidePresenterFactory.create(
                builder.editFavouritesModule, editFavouritesPresenterProvider));

    // Must be assigned last, after every provider it takes is set; the four are passed in the
    // order the injector's create expects.
    this.editFavouritesFragmentMembersInjector =
        EditFavouritesFragment_MembersInjector.create(
            navigationCallbackProvider, eventBusProvider, storageHelperProvider, providePresenterProvider);
  }

  @Override
  public void inject(EditFavouritesFragment fragment) {
    // Each call pulls fresh values from the parent-backed providers but gets the presenter already
    // cached by this component.
    editFavouritesFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private EditFavouritesModule editFavouritesModule;

    private PreOrderActivityComponent preOrderActivityComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever of the two is missing, checking the module
     * first.
     */
    public EditFavouritesComponent build() {
      if (editFavouritesModule == null) {
        throw new IllegalStateException(EditFavouritesModule.class.getCanonicalName() + " must be set");
      }
      if (preOrderActivityComponent == null) {
        throw new IllegalStateException(
            PreOrderActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditFavouritesComponent(this);
    }

    public Builder editFavouritesModule(EditFavouritesModule editFavouritesModule) {
      this.editFavouritesModule = Preconditions.checkNotNull(editFavouritesModule);
      return this;
    }

    public Builder preOrderActivityComponent(PreOrderActivityComponent preOrderActivityComponent) {
      this.preOrderActivityComponent = Preconditions.checkNotNull(preOrderActivityComponent);
      return this;
    }
  }
}
