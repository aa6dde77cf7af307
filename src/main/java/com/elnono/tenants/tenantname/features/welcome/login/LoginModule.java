/*
 * Supplies the login view and presenter for the per-fragment scope: the view given to the
 * constructor is returned as is, and the presenter is attached to that view before it is handed
 * out.
 */
package com.elnono.tenants.tenantname.features.welcome.login;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Provides;

/**
 * Module for {@link LoginFragment}.
 */
@dagger.Module
public class LoginModule {

    private final LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    LoginContract.View provideLoginView() {
        return view;
    }

    @PerFragment
    @Provides
    LoginContract.Presenter providePresenter(LoginPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }
}
