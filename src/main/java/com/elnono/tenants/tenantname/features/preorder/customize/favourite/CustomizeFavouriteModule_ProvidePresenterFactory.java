/*
 * Supplies CustomizeProductContract.Presenter for favourite customisation. Each get() takes a
 * CustomizeFavouritePresenter from presenterProvider and returns the module's providePresenter
 * result after a null check. The basket-item customisation factory yields the same contract type
 * from CustomizBasketItemPresenter, so both fit wherever that contract is injected.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.favourite;

import com.elnono.tenants.tenantname.features.preorder.customize.CustomizeProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomizeFavouriteModule_ProvidePresenterFactory
    implements Factory<CustomizeProductContract.Presenter> {
  private final CustomizeFavouriteModule module;

  private final Provider<CustomizeFavouritePresenter> presenterProvider;

  public CustomizeFavouriteModule_ProvidePresenterFactory(
      CustomizeFavouriteModule module, Provider<CustomizeFavouritePresenter> presenterProvider) {
    // Only enforced when assertions are enabled; otherwise a null reaches get() and fails there.
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CustomizeProductContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomizeProductContract.Presenter> create(
      CustomizeFavouriteModule module, Provider<CustomizeFavouritePresenter> presenterProvider) {
    return new CustomizeFavouriteModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
