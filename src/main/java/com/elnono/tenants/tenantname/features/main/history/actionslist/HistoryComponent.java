/*
 * Declares the Dagger component for the history screen: it takes bindings from the main activity
 * component, adds the base fragment and history modules, and injects a HistoryFragment within a
 * per-fragment scope.
 */
package com.elnono.tenants.tenantname.features.main.history.actionslist;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@SuppressWarnings({"WeakerAccess", "InstanceVariableNamingConvention"})
@PerFragment
@Component(dependencies = MainActivityComponent.class, modules = {BaseFragmentModule.class, HistoryModule.class})
public interface HistoryComponent extends AbstractFragmentComponent {
    void inject(HistoryFragment historyFragment);
}
