/*
 * Supplies the account view and presenter for one fragment scope, from the view passed in.
 */
package com.elnono.tenants.tenantname.features.main.account;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountModule {

    private final AccountContract.View view;


    public AccountModule(AccountContract.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    AccountContract.View provideAccountView() {
        return view;
    }
    @Provides
    @PerFragment
    AccountContract.Presenter providePresenter(AccountPresenter presenter) {
        // setView is what connects the injected presenter to this fragment; without it, every view
        // call the presenter makes would hit a null field.
        presenter.setView(view);
        return presenter;
    }
}
