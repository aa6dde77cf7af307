/*
 * Declares the per-fragment Dagger component that takes PreOrderActivityComponent as its parent
 * and EditFavouritesModule as its module, and injects an EditFavouritesFragment.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;

import dagger.Component;

@SuppressWarnings("WeakerAccess")
@PerFragment
@Component(dependencies = PreOrderActivityComponent.class, modules = EditFavouritesModule.class)
public interface EditFavouritesComponent {

    void inject(EditFavouritesFragment fragment);
}
