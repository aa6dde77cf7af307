/*
 * Dagger factory for RegisterPaymentMethodContract.Presenter. Each get() takes a
 * RegisterPaymentMethodPresenter from its provider and passes it to
 * RegisterPaymentMethodModule.providePresenter. A non-null result is returned; a null one throws
 * NullPointerException with the message below. The class stores nothing besides the module and the
 * provider.
 */
package com.elnono.tenants.tenantname.features.main.payments.registermethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPaymentMethodModule_ProvidePresenterFactory
    implements Factory<RegisterPaymentMethodContract.Presenter> {
  private final RegisterPaymentMethodModule module;

  private final Provider<RegisterPaymentMethodPresenter> presenterProvider;

  /**
   * The asserts run only with Java assertions enabled; without them, a null argument first fails
   * inside get() as a NullPointerException.
   */
  public RegisterPaymentMethodModule_ProvidePresenterFactory(
      RegisterPaymentMethodModule module,
      Provider<RegisterPaymentMethodPresenter> presenterProvider) {
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterPaymentMethodContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterPaymentMethodContract.Presenter> create(
      RegisterPaymentMethodModule module,
      Provider<RegisterPaymentMethodPresenter> presenterProvider) {
    return new RegisterPaymentMethodModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
