/*
 * Exposes VouchersModule.provideVouchersView as a Dagger factory. Each get calls the module again,
 * and a null view throws a NullPointerException instead of being returned.
 */
package com.elnono.tenants.tenantname.features.main.vouchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VouchersModule_ProvideVouchersViewFactory
    implements Factory<VouchersContract.View> {
  private final VouchersModule module;

  public VouchersModule_ProvideVouchersViewFactory(VouchersModule module) {
    // This check runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public VouchersContract.View get() {
    return Preconditions.checkNotNull(
        module.provideVouchersView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VouchersContract.View> create(VouchersModule module) {
    return new VouchersModule_ProvideVouchersViewFactory(module);
  }
}
