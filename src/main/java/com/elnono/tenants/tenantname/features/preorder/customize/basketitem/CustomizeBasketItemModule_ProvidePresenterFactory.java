/*
 * Supplies the shared CustomizeProductContract.Presenter for basket-item customisation. get()
 * takes a CustomizBasketItemPresenter from presenterProvider, passes it to
 * CustomizeBasketItemModule.providePresenter and returns the non-null result. The favourite
 * customisation factory produces the same contract type from a different presenter, so code
 * injecting the contract cannot tell which one it received.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.basketitem;

import com.elnono.tenants.tenantname.features.preorder.customize.CustomizeProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomizeBasketItemModule_ProvidePresenterFactory
    implements Factory<CustomizeProductContract.Presenter> {
  private final CustomizeBasketItemModule module;

  private final Provider<CustomizBasketItemPresenter> presenterProvider;

  public CustomizeBasketItemModule_ProvidePresenterFactory(
      CustomizeBasketItemModule module, Provider<CustomizBasketItemPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CustomizeProductContract.Presenter get() {
    // Both calls repeat on every get(); a null from the module throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomizeProductContract.Presenter> create(
      CustomizeBasketItemModule module, Provider<CustomizBasketItemPresenter> presenterProvider) {
    return new CustomizeBasketItemModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
