/*
 * Supplies the fragment-scoped contract view and presenter. It binds the fragment passed in as the
 * presenter's view before handing the presenter out.
 */
package com.elnono.tenants.tenantname.features.welcome.resetpass;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Provides;

@dagger.Module
public class ResetPasswordModule {

    private final ResetPasswordContract.View view;

    public ResetPasswordModule(ResetPasswordContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    ResetPasswordContract.View provideResetPasswordView() {
        return view;
    }

    @PerFragment
    @Provides
    ResetPasswordContract.Presenter providePresenter(ResetPasswordPresenter presenter) {
        // The presenter's constructor takes no view, so it has to be attached here.
        presenter.setView(view);

        return presenter;
    }
}
