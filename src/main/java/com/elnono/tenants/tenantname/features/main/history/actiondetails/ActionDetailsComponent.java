/*
 * Fragment-scoped Dagger component for the action details screen. It draws shared bindings from
 * MainActivityComponent, adds BaseFragmentModule and ActionDetailsModule, and exposes inject to
 * fill an ActionDetailsFragment's fields.
 */
package com.elnono.tenants.tenantname.features.main.history.actiondetails;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = { MainActivityComponent.class }, modules = { BaseFragmentModule.class, ActionDetailsModule.class })
public interface ActionDetailsComponent extends AbstractFragmentComponent {

    void inject(ActionDetailsFragment fragment);

}
