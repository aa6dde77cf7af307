/*
 * Declares the preferences screen's injector scoped @PerFragment, whose graph draws on
 * MainActivityComponent together with BaseFragmentModule and PreferencesModule.
 */
package com.elnono.tenants.tenantname.features.main.preferences;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = MainActivityComponent.class, modules = {BaseFragmentModule.class, PreferencesModule.class})
public interface PreferencesComponent extends AbstractFragmentComponent {

    // Fills the given fragment's injected members from this component's graph.
    void inject(PreferencesFragment preferencesFragment);

}
