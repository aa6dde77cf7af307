/*
 * Supplies the fragment-scoped view and presenter. The module keeps the view passed to its
 * constructor, and providePresenter attaches that view to the presenter before returning it, so
 * this provider never hands out a presenter without a view.
 */
package com.elnono.tenants.tenantname.features.main.payments.methoddetails;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentMethodDetailsModule {

  private final PaymentMethodDetailsContract.View view;

  public PaymentMethodDetailsModule(PaymentMethodDetailsContract.View view) {
    this.view = view;
  }

  @PerFragment
  @Provides
  PaymentMethodDetailsContract.View providePaymentMethodDetailsView() {
    return view;
  }

  @PerFragment
  @Provides
  PaymentMethodDetailsContract.Presenter providePresenter(PaymentMethodDetailsPresenter paymentMethodDetailsPresenter) {
    paymentMethodDetailsPresenter.setView(view);
    return paymentMethodDetailsPresenter;
  }
}
