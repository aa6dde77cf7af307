/*
 * Supplies the favourites screen's view and presenter within one fragment scope, holding the view
 * given by the caller.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Provides;

@dagger.Module
public class FavouritesModule {

    private final FavouritesContract.View view;

    public FavouritesModule(FavouritesContract.View view) {
        this.view = view;
    }

    @PerFragment @Provides FavouritesContract.View provideFavouritesView() {
        return view;
    }

    /**
     * The view is set on the presenter before it is returned, so start can call the view at once.
     */
    @PerFragment @Provides FavouritesContract.Presenter providePresenter(FavouritesPresenter presenter) {
        presenter.setView(view);
        return presenter;
    }

}
