/*
 * A provider that returns the module's stored view on every get call.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodsModule_ProvidePaymentMethodsViewFactory implements Factory<PaymentMethodsContract.View> {
  private final PaymentMethodsModule module;

  public PaymentMethodsModule_ProvidePaymentMethodsViewFactory(PaymentMethodsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PaymentMethodsContract.View get() {  
    // Null is refused because providePaymentMethodsView is not @Nullable, so a module built with a
    // null view fails here with this message.
    return Preconditions.checkNotNull(
        module.providePaymentMethodsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentMethodsContract.View> create(PaymentMethodsModule module) {  
    return new PaymentMethodsModule_ProvidePaymentMethodsViewFactory(module);
  }
}
