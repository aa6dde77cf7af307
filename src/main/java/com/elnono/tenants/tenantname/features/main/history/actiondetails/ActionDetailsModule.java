/*
 * Supplies the action-details view passed in at construction, and a presenter already wired to
 * that same view, both bound to the per-fragment scope.
 */
package com.elnono.tenants.tenantname.features.main.history.actiondetails;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ActionDetailsModule {

    private final ActionDetailsContract.View view;

    public ActionDetailsModule(ActionDetailsContract.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    ActionDetailsContract.View provideActionDetailsView() {
        return this.view;
    }

    @Provides
    @PerFragment
    ActionDetailsContract.Presenter providePresenter(ActionDetailsPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }

}
