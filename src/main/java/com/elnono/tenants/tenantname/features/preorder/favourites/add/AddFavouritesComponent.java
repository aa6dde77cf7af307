/*
 * Dagger component with a fragment scope that builds on PreOrderActivityComponent and
 * AddFavouritesModule to fill FavouritesMenuCategoryFragment's injected fields. Scoped objects
 * live as long as the built component does.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;

import dagger.Component;

@PerFragment
@Component(
        dependencies = PreOrderActivityComponent.class,
        modules = AddFavouritesModule.class
)
public interface AddFavouritesComponent {

    void inject(AddFavouritesFragment.FavouritesMenuCategoryFragment favouritesMenuCategoryFragment);

}
