/*
 * Dagger component for one account fragment's scope. It draws bindings from MainActivityComponent
 * plus BaseFragmentModule and AccountModule, and it injects the fields of an AccountFragment.
 */
package com.elnono.tenants.tenantname.features.main.account;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(
        dependencies = MainActivityComponent.class,
        modules = { BaseFragmentModule.class, AccountModule.class }
)
public interface AccountComponent extends AbstractFragmentComponent {

    // Called once from AccountFragment.createFragmentComponent, after the builder has received
    // both modules.
    void inject(AccountFragment accountFragment);

}
