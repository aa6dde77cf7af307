/*
 * Dagger module built around the fragment as its view. It hands that view out, and it hands out
 * the injected DebugPresenter after calling setView on it with the same view, both in per-fragment
 * scope.
 */
package com.elnono.tenants.tenantname.features.main.debug;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class DebugModule {

    private final DebugContract.View view;

    public DebugModule(DebugContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    DebugContract.View provideDebugView() {
        return this.view;
    }

    @PerFragment
    @Provides
    DebugContract.Presenter providePresenter(DebugPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }

}
