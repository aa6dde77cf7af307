/*
 * Dagger module that carries the fragment as the contract view, provides it, and turns the
 * injected LocationDetailsPresenter into the fragment-scoped contract presenter.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationdetails;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationDetailsModule {

    private final LocationDetailsContract.View view;

    public LocationDetailsModule(LocationDetailsContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    LocationDetailsContract.View provideLocationDetailsView() {
        return view;
    }

    @PerFragment
    @Provides
    LocationDetailsContract.Presenter providePresenter(LocationDetailsPresenter presenter) {
        // The view is attached before the presenter is returned, so the presenter can call back
        // into the fragment.
        presenter.setView(this.view);
        return presenter;
    }
}
