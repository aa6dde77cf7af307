/*
 * Hands out the View stored in the module on each get, refusing to return null.
 */
package com.elnono.tenants.tenantname.features.main.payments.registermethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPaymentMethodModule_ProvideRegisterPaymentMethodViewFactory
    implements Factory<RegisterPaymentMethodContract.View> {
  private final RegisterPaymentMethodModule module;

  public RegisterPaymentMethodModule_ProvideRegisterPaymentMethodViewFactory(
      RegisterPaymentMethodModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterPaymentMethodContract.View get() {
    // If the module was built with a null view, every get throws a NullPointerException with this
    // message rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideRegisterPaymentMethodView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterPaymentMethodContract.View> create(
      RegisterPaymentMethodModule module) {
    return new RegisterPaymentMethodModule_ProvideRegisterPaymentMethodViewFactory(module);
  }
}
