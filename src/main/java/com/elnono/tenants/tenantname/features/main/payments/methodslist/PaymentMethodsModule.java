/*
 * Supplies the fragment-scoped contract bindings: the view passed in at construction and the
 * injected PaymentMethodsPresenter. The presenter is connected to that view before it is returned.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentMethodsModule {

    private final PaymentMethodsContract.View view;

    public PaymentMethodsModule(PaymentMethodsContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    PaymentMethodsContract.View providePaymentMethodsView() {
        return view;
    }

    @PerFragment
    @Provides
    PaymentMethodsContract.Presenter providePresenter(PaymentMethodsPresenter presenter) {
        // setView runs before the presenter is returned, so handlePaymentMethodSelected can reach
        // the view as soon as the presenter is handed out.
        presenter.setView(view);
        return presenter;
    }
}
