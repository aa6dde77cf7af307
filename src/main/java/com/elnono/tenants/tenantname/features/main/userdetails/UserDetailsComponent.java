/*
 * Declares the per-fragment injector for the user-details screen: it combines the base fragment
 * and user-details modules with objects from the main activity component, and fills a
 * UserDetailsFragment through inject.
 */
package com.elnono.tenants.tenantname.features.main.userdetails;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(
    modules = {
        BaseFragmentModule.class,
        UserDetailsModule.class
    },
    dependencies =  MainActivityComponent.class
)
public interface UserDetailsComponent extends AbstractFragmentComponent {

    void inject(UserDetailsFragment userDetailsFragment);
}
