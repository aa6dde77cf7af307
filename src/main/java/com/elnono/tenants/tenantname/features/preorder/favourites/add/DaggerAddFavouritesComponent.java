/*
 * Builds the object graph for the fragment that adds favourites, drawing the storage helper,
 * favourite-products manager and navigation callback from a parent PreOrderActivityComponent and
 * supplying its own presenter through AddFavouritesModule. Callers go through builder(), set both
 * dependencies, then call build(). The constructor wires every provider once in initialize, and
 * inject then fills a FavouritesMenuCategoryFragment from those providers. Parent-backed providers
 * ask the parent again on each get, while the presenter is created once per component instance and
 * shared by every fragment injected through it.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddFavouritesComponent implements AddFavouritesComponent {
  /**
   * Assigned last in initialize because it captures the presenter and navigation providers as they
   * stand at that moment.
   */
  private MembersInjector<AddFavouritesFragment.FavouritesMenuCategoryFragment>
      favouritesMenuCategoryFragmentMembersInjector;

  private Provider<AddFavouritesPresenter> addFavouritesPresenterProvider;

  private Provider<AddFavouritesContract.Presenter> providePresenterProvider;

  private Provider<PepperStorageHelper> storageHelperProvider;

  private Provider<FavouriteProductsManager> favouriteProductsManagerProvider;

  private Provider<NavigationCallback> navigationCallbackProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or parent,
   * so initialize can read both without checks.
   */
  private DaggerAddFavouritesComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each get() calls the parent component again rather than caching, and a null from the parent
    // becomes a NullPointerException carrying the message below.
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

    // Must come after the two providers above, because their current field values are handed over
    // here; assigning them later would pass nulls. DoubleCheck makes the presenter a single
    // instance for this component.
    this.addFavouritesPresenterProvider =
        DoubleCheck.provider(
            AddFavouritesPresenter_Factory.create(
                storageHelperProvider, favouriteProductsManagerProvider));

    // Wraps the module's provider method so its result is kept; a second inject through this
    // component receives the same presenter object.
    this.providePresenterProvider =
        DoubleCheck.provider(
            AddFavouritesModule_ProvidePresenterFactory.create(
                builder.addFavouritesModule, addFavouritesPresenterProvider));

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

    this.favouritesMenuCategoryFragmentMembersInjector =
        AddFavouritesFragment_FavouritesMenuCategoryFragment_MembersInjector.create(
            providePresenterProvider, navigationCallbackProvider);
  }

  @Override
  public void inject(AddFavouritesFragment.FavouritesMenuCategoryFragment fragment) {
    favouritesMenuCategoryFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private AddFavouritesModule addFavouritesModule;

    private PreOrderActivityComponent preOrderActivityComponent;

    private Builder() {}

    /**
     * Both pieces are mandatory: for example, calling build() after only
     * preOrderActivityComponent(...) throws IllegalStateException naming AddFavouritesModule.
     */
    public AddFavouritesComponent build() {
      if (addFavouritesModule == null) {
        throw new IllegalStateException(AddFavouritesModule.class.getCanonicalName() + " must be set");
      }
      if (preOrderActivityComponent == null) {
        throw new IllegalStateException(
            PreOrderActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddFavouritesComponent(this);
    }

    /**
     * Rejects null immediately, so a null module fails here rather than at build(); if this is
     * called twice, the last call wins.
     */
    public Builder addFavouritesModule(AddFavouritesModule addFavouritesModule) {
      this.addFavouritesModule = Preconditions.checkNotNull(addFavouritesModule);
      return this;
    }

    public Builder preOrderActivityComponent(PreOrderActivityComponent preOrderActivityComponent) {
      this.preOrderActivityComponent = Preconditions.checkNotNull(preOrderActivityComponent);
      return this;
    }
  }
}
