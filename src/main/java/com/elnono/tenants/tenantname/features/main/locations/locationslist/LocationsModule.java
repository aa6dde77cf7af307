/*
 * Supplies the screen's view and presenter to LocationsComponent. It keeps the view passed at
 * construction, which the fragment passes as itself, and hands that view to the presenter in
 * providePresenter before returning the presenter.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LocationsModule {

    private final LocationsContract.View view;

    public LocationsModule(LocationsContract.View view) {
        this.view = view;
    }

    @Provides
    @PerFragment
    LocationsContract.View provideLocationsView() { return view; }

    @Provides @PerFragment
    LocationsContract.Presenter providePresenter(LocationsPresenter presenter) {
        // The view is set here, so it is already in place before start or refreshLocations run;
        // both call it straight away.
        presenter.setView(view);
        return presenter;
    }
}
