/*
 * A single-instance factory whose get builds a new PaymentMethodsPresenter on every call and never
 * reuses one.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import dagger.internal.Factory;

public enum PaymentMethodsPresenter_Factory implements Factory<PaymentMethodsPresenter> {
  INSTANCE;

  @Override
  public PaymentMethodsPresenter get() {  
    return new PaymentMethodsPresenter();
  }

  public static Factory<PaymentMethodsPresenter> create() {  
    return INSTANCE;
  }
}
