/*
 * Dagger factory for PaymentMethodDetailsContract.Presenter. On each get() it takes a
 * PaymentMethodDetailsPresenter from its provider and passes it to
 * PaymentMethodDetailsModule.providePresenter. It returns the module's result if non-null;
 * otherwise it throws NullPointerException with the message below. The factory holds only the
 * module and the provider.
 */
package com.elnono.tenants.tenantname.features.main.payments.methoddetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodDetailsModule_ProvidePresenterFactory
    implements Factory<PaymentMethodDetailsContract.Presenter> {
  private final PaymentMethodDetailsModule module;

  /**
   * Called once per get(), before the module method, to supply its argument.
   */
  private final Provider<PaymentMethodDetailsPresenter> paymentMethodDetailsPresenterProvider;

  public PaymentMethodDetailsModule_ProvidePresenterFactory(
      PaymentMethodDetailsModule module,
      Provider<PaymentMethodDetailsPresenter> paymentMethodDetailsPresenterProvider) {
    assert module != null;
    this.module = module;
    assert paymentMethodDetailsPresenterProvider != null;
    this.paymentMethodDetailsPresenterProvider = paymentMethodDetailsPresenterProvider;
  }

  @Override
  public PaymentMethodDetailsContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(paymentMethodDetailsPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same two arguments in the same order.
   */
  public static Factory<PaymentMethodDetailsContract.Presenter> create(
      PaymentMethodDetailsModule module,
      Provider<PaymentMethodDetailsPresenter> paymentMethodDetailsPresenterProvider) {
    return new PaymentMethodDetailsModule_ProvidePresenterFactory(
        module, paymentMethodDetailsPresenterProvider);
  }
}
