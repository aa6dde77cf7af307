/*
 * Dagger module that supplies the active-order view and presenter for one fragment. It keeps the
 * view passed to its constructor. When a presenter is requested, it attaches that view to the
 * injected ActiveOrderPresenter before returning it, so the presenter has its view before the
 * fragment calls it.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Provides;

@dagger.Module
public class ActiveOrderModule {
    private final ActiveOrderContract.View activeOrderView;

    public ActiveOrderModule(ActiveOrderContract.View activeOrderView) {
        this.activeOrderView = activeOrderView;
    }

    @PerFragment
    @Provides
    ActiveOrderContract.View provideActiveOrderView() {
        return activeOrderView;
    }

    @PerFragment
    @Provides
    ActiveOrderContract.Presenter providePresenter(ActiveOrderPresenter presenter) {
        presenter.setView(activeOrderView);
        return presenter;
    }
}
