/*
 * Turns a VouchersPresenter from presenterProvider into the VouchersContract.Presenter that
 * injection sites receive, by passing it through VouchersModule.providePresenter each time get()
 * is called.
 */
package com.elnono.tenants.tenantname.features.main.vouchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VouchersModule_ProvidePresenterFactory
    implements Factory<VouchersContract.Presenter> {
  private final VouchersModule module;

  private final Provider<VouchersPresenter> presenterProvider;

  public VouchersModule_ProvidePresenterFactory(
      VouchersModule module, Provider<VouchersPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VouchersContract.Presenter get() {
    // The provider is called first, then the module; a null from the module stops here with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that only calls the constructor.
   */
  public static Factory<VouchersContract.Presenter> create(
      VouchersModule module, Provider<VouchersPresenter> presenterProvider) {
    return new VouchersModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
