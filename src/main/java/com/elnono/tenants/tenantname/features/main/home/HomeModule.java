package com.elnono.tenants.tenantname.features.main.home;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeModule {
    private final HomeContract.View view;

    public HomeModule(HomeContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    HomeContract.View provideHomeView() {
        return view;
    }

    /**
     * The view is set before the presenter is handed out, so it already has its view when injected.
     */
    @PerFragment
    @Provides
    HomeContract.Presenter providePresenter(HomePresenter presenter) {
        presenter.setView(view);
        return presenter;
    }
}
