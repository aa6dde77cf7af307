/*
 * Declares the fragment-scoped Dagger component that combines BaseFragmentModule and ReferModule
 * with objects exposed by MainActivityComponent, and can inject a ReferFragment.
 */
package com.elnono.tenants.tenantname.features.main.refer;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(modules = {BaseFragmentModule.class, ReferModule.class }, dependencies = MainActivityComponent.class)
public interface ReferComponent extends AbstractFragmentComponent {
	void inject(ReferFragment referFragment);
}
