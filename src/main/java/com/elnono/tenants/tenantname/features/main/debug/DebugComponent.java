/*
 * Declares the debug fragment's scoped component, built from BaseFragmentModule and DebugModule on
 * top of MainActivityComponent.
 */
package com.elnono.tenants.tenantname.features.main.debug;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(
        modules = {
                BaseFragmentModule.class,
                DebugModule.class,
        },
        dependencies = MainActivityComponent.class)
public interface DebugComponent extends AbstractFragmentComponent {
    // Its only own method, filling a DebugFragment's injected members.
    void inject(DebugFragment debugFragment);
}
