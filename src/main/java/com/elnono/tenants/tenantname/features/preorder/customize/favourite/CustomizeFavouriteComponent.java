/*
 * Declares the fragment-scoped Dagger graph for the favourite customising screen. It draws on the
 * pre-order activity's component and on two modules, and inject fills a
 * CustomizeFavouriteFragment's fields from that graph.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.favourite;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = {PreOrderActivityComponent.class},
        modules = {BaseFragmentModule.class, CustomizeFavouriteModule.class})
public interface CustomizeFavouriteComponent extends AbstractFragmentComponent {

    void inject(CustomizeFavouriteFragment fragment);
}
