/*
 * Supplies the edit-favourites view and presenter to the component, holding the view passed in at
 * construction.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import com.elnono.tenants.tenantname.dagger.PerFragment;

import dagger.Module;
import dagger.Provides;

@SuppressWarnings("WeakerAccess")
@Module
public class EditFavouritesModule {
    private final EditFavouritesContract.View view;

    public EditFavouritesModule(final EditFavouritesContract.View view) {
        this.view = view;
    }

    @PerFragment
    @Provides
    EditFavouritesContract.View provideEditFavouritesView() {
        return view;
    }

    @PerFragment
    @Provides
    EditFavouritesContract.Presenter providePresenter(final EditFavouritesPresenter presenter) {
        presenter.setView(view);

        return presenter;
    }
}
