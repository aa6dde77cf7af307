/*
 * Declares the per-fragment Dagger component that draws bindings from the main activity component
 * and two modules and injects HomeFragment.
 */
package com.elnono.tenants.tenantname.features.main.home;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(
    dependencies = MainActivityComponent.class,
    modules = {BaseFragmentModule.class, HomeModule.class}
)
public interface HomeComponent extends AbstractFragmentComponent {

    // The generated implementation supplies the navigation callback, event bus, storage helper and
    // presenter.
    void inject(HomeFragment homeFragment);
}
