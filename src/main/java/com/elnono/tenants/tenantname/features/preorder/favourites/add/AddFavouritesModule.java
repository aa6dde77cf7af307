/*
 * Supplies the fragment-scoped view and presenter. The view given to the constructor is returned
 * as the contract view, and the injected AddFavouritesPresenter is linked to it before it is
 * returned.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class AddFavouritesModule {

    private final AddFavouritesContract.View view;

    public AddFavouritesModule(AddFavouritesContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    AddFavouritesContract.View provideAddFavouritesView() {
        return view;
    }

    @PerFragment
    @Provides
    AddFavouritesContract.Presenter providePresenter(AddFavouritesPresenter presenter) {
        // Linking the view here means the presenter has its view before any click reaches it.
        presenter.setView(view);
        return presenter;
    }
}
