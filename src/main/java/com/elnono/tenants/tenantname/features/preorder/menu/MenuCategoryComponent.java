/*
 * Declares the per-fragment dependency graph for the menu category screen. It depends on the
 * pre-order activity component, adds the base fragment and menu category modules, and can inject
 * MenuCategoryFragment.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = PreOrderActivityComponent.class,
        modules = {BaseFragmentModule.class, MenuCategoryModule.class})
public interface MenuCategoryComponent extends AbstractFragmentComponent {

    void inject(MenuCategoryFragment fragment);
}
