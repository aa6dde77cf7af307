/*
 * Presenter for the debug screen, scoped per fragment and built by Dagger through its empty
 * injectable constructor. It only stores the view passed to setView, and start does nothing.
 */
package com.elnono.tenants.tenantname.features.main.debug;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import javax.inject.Inject;

@PerFragment
public class DebugPresenter implements DebugContract.Presenter {

    private DebugContract.View debugView;

    @Inject
    public DebugPresenter() { }

    @Override
    public void setView(DebugContract.View view) {
        debugView = view;
    }

    @Override
    public void start() {

    }

}
