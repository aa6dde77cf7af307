/*
 * Supplies the fragment as the screen's View and attaches it to the presenter before handing the
 * presenter out. Both are scoped one per fragment.
 */
package com.elnono.tenants.tenantname.features.main.payments.registermethod;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterPaymentMethodModule {

    private final RegisterPaymentMethodContract.View view;

    public RegisterPaymentMethodModule(RegisterPaymentMethodContract.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    RegisterPaymentMethodContract.View provideRegisterPaymentMethodView() {
        return view;
    }

    @Provides
    @PerFragment
    RegisterPaymentMethodContract.Presenter providePresenter(RegisterPaymentMethodPresenter presenter) {
        // Must run before the presenter is returned, because every presenter handler calls into
        // the view.
        presenter.setView(view);
        return presenter;
    }

}
