/*
 * Dagger component scoped per fragment that takes shared bindings from MainActivityComponent, adds
 * BaseFragmentModule and LocationsModule, and through inject fills a LocationsFragment's injected
 * fields, including its presenter.
 */
package com.elnono.tenants.tenantname.features.main.locations.locationslist;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = MainActivityComponent.class, modules = {BaseFragmentModule.class, LocationsModule.class})
public interface LocationsComponent extends AbstractFragmentComponent {

    void inject(LocationsFragment fragment);

}
