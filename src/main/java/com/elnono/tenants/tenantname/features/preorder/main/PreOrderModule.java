/*
 * Provides the fragment-scoped contract view and presenter. providePresenter calls setView with
 * the view given to the constructor before returning the presenter, so the presenter has its view
 * before any call on it.
 */
package com.elnono.tenants.tenantname.features.preorder.main;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class PreOrderModule {

    private final PreOrderContract.View view;

    public PreOrderModule(PreOrderContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    PreOrderContract.View providePreOrderView() {
        return view;
    }

    @PerFragment
    @Provides
    PreOrderContract.Presenter providePresenter(final PreOrderPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }

}
