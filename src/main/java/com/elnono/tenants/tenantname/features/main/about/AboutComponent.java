/*
 * Declares the per-fragment Dagger component for the about screen, which takes bindings from the
 * main activity component plus the base and about modules to inject an AboutFragment.
 */
package com.elnono.tenants.tenantname.features.main.about;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(
        dependencies = MainActivityComponent.class,
        modules = {
                BaseFragmentModule.class,
                AboutModule.class
        }
)
public interface AboutComponent extends AbstractFragmentComponent {
    void inject(AboutFragment aboutFragment);
}
