/*
 * Dagger factory for PaymentMethodsContract.Presenter. get() fetches a PaymentMethodsPresenter
 * from the provider and passes it to PaymentMethodsModule.providePresenter. The result is returned
 * only when non-null; a null throws NullPointerException with the message below.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsModule_ProvidePresenterFactory
    implements Factory<PaymentMethodsContract.Presenter> {
  private final PaymentMethodsModule module;

  private final Provider<PaymentMethodsPresenter> presenterProvider;

  public PaymentMethodsModule_ProvidePresenterFactory(
      PaymentMethodsModule module, Provider<PaymentMethodsPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentMethodsContract.Presenter get() {
    // The provider is asked first, and the module method receives its presenter; both happen again
    // on every get().
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentMethodsContract.Presenter> create(
      PaymentMethodsModule module, Provider<PaymentMethodsPresenter> presenterProvider) {
    return new PaymentMethodsModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
