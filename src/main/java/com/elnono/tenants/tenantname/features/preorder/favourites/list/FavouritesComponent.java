/*
 * Declares the fragment-scoped injector for the favourites list, fed by the pre-order activity
 * component and FavouritesModule, with one entry point that fills a FavouritesFragment.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;

import dagger.Component;

/**
 * A scoped component for fragment
 */
@PerFragment
@Component(
        dependencies = PreOrderActivityComponent.class,
        modules = FavouritesModule.class
)
public interface FavouritesComponent {

    void inject(FavouritesFragment viewFragment);
}
