/*
 * Supplies the activity's view and a presenter already wired to that same view, both scoped per
 * activity.
 */
package com.elnono.tenants.tenantname.features.main;

import com.elnono.tenants.tenantname.dagger.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    private final MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @PerActivity
    @Provides
    MainContract.View provideMainView() {
        return view;
    }

    @PerActivity
    @Provides
    MainContract.Presenter provideMainPresenter(MainPresenter presenter) {
        // Attached here so start() and the other presenter calls find a view.
        presenter.setView(view);
        return presenter;
    }

}
