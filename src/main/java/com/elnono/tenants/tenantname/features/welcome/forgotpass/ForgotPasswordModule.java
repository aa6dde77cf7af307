/*
 * Supplies the fragment's view and presenter to its component, both per-fragment scoped.
 */
package com.elnono.tenants.tenantname.features.welcome.forgotpass;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Provides;

@dagger.Module
public class ForgotPasswordModule {

    private final ForgotPasswordContract.View view;

    public ForgotPasswordModule(ForgotPasswordContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    ForgotPasswordContract.View provideForgotPasswordView() {
        return view;
    }

    @PerFragment
    @Provides
    ForgotPasswordContract.Presenter providePresenter(ForgotPasswordPresenter presenter) {
        // The view is attached before the presenter is handed out, so sendResetCode can report
        // back.
        presenter.setView(view);
        return presenter;
    }
}
