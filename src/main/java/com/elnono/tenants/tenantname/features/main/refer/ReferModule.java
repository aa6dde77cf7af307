/*
 * Supplies the refer screen's view and presenter for one fragment scope. It holds the view it was
 * built with and attaches that view to the presenter before handing the presenter out.
 */
package com.elnono.tenants.tenantname.features.main.refer;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Provides;

/**
 * Refer screen's Module to reference View and Presenter
 */
@dagger.Module
public class ReferModule {
    private final ReferContract.View view;

    public ReferModule(ReferContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    ReferContract.View provideReferView() {
        return view;
    }

    @PerFragment
    @Provides
    ReferContract.Presenter providePresenter(ReferPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }
}
