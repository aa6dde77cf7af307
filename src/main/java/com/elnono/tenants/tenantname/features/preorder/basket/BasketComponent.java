/*
 * Dagger component, scoped per fragment, that builds BasketFragment's dependencies from
 * BasketModule, BaseFragmentModule and what PreOrderActivityComponent exposes.
 * BasketFragment.createFragmentComponent builds it and calls inject.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;

import dagger.Component;

@PerFragment
@Component(
        dependencies = {PreOrderActivityComponent.class},
        modules = {BaseFragmentModule.class, BasketModule.class})
public interface BasketComponent extends AbstractFragmentComponent {

    void inject(BasketFragment fragment);
}
