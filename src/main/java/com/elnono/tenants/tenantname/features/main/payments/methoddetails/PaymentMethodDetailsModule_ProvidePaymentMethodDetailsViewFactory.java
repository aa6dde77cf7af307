/*
 * Wraps the module's providePaymentMethodDetailsView as a Factory. Each get asks the module again
 * and throws a NullPointerException with the quoted message if the module returned null, so a
 * module built with a null view fails on first use instead of handing out null.
 */
package com.elnono.tenants.tenantname.features.main.payments.methoddetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentMethodDetailsModule_ProvidePaymentMethodDetailsViewFactory implements Factory<PaymentMethodDetailsContract.View> {
  private final PaymentMethodDetailsModule module;

  public PaymentMethodDetailsModule_ProvidePaymentMethodDetailsViewFactory(PaymentMethodDetailsModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public PaymentMethodDetailsContract.View get() {  
    return Preconditions.checkNotNull(
          module.providePaymentMethodDetailsView(), 
          "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentMethodDetailsContract.View> create(PaymentMethodDetailsModule module) {  
    return new PaymentMethodDetailsModule_ProvidePaymentMethodDetailsViewFactory(module);
  }
}
