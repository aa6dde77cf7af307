/*
 * Declares the fragment-scoped Dagger component for the pre-order screen, depending on
 * PreOrderActivityComponent and installing BaseFragmentModule and PreOrderModule.
 */
package com.elnono.tenants.tenantname.features.preorder.main;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = PreOrderActivityComponent.class, modules = {BaseFragmentModule.class, PreOrderModule.class})
public interface PreOrderComponent extends AbstractFragmentComponent {

    // Implemented by DaggerPreOrderComponent, which sets the fragment's navigation callback, event
    // bus, storage helper and presenter.
    void inject(PreOrderFragment preOrderFragment);

}
