/*
 * Declares the per-fragment vouchers component, which takes shared objects from
 * MainActivityComponent and adds bindings from BaseFragmentModule and VouchersModule.
 */
package com.elnono.tenants.tenantname.features.main.vouchers;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = MainActivityComponent.class, modules = {BaseFragmentModule.class, VouchersModule.class})
public interface VouchersComponent extends AbstractFragmentComponent {
    // Fills the injected members of a VouchersFragment.
    void inject(VouchersFragment fragment);
}
