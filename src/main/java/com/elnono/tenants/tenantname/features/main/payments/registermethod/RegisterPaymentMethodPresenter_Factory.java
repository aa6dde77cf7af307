/*
 * Builds a registration presenter around a provided payment-methods manager each time get is
 * called. The factory itself keeps no instance, so any one-per-fragment reuse must come from
 * whatever wraps it.
 */
package com.elnono.tenants.tenantname.features.main.payments.registermethod;

import com.elnono.tenants.tenantname.managers.PaymentMethodsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPaymentMethodPresenter_Factory
    implements Factory<RegisterPaymentMethodPresenter> {
  private final Provider<PaymentMethodsManager> paymentMethodsManagerProvider;

  public RegisterPaymentMethodPresenter_Factory(
      Provider<PaymentMethodsManager> paymentMethodsManagerProvider) {
    // Checked only when assertions are enabled.
    assert paymentMethodsManagerProvider != null;
    this.paymentMethodsManagerProvider = paymentMethodsManagerProvider;
  }

  @Override
  public RegisterPaymentMethodPresenter get() {
    // The manager is fetched from its provider at every build, not once at construction.
    return new RegisterPaymentMethodPresenter(paymentMethodsManagerProvider.get());
  }

  public static Factory<RegisterPaymentMethodPresenter> create(
      Provider<PaymentMethodsManager> paymentMethodsManagerProvider) {
    return new RegisterPaymentMethodPresenter_Factory(paymentMethodsManagerProvider);
  }
}
