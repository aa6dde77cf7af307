/*
 * Per-fragment Dagger component for ActivationFragment, built on top of WelcomeActivityComponent.
 * It adds the fragment module and ActivationModule.
 */
package com.elnono.tenants.tenantname.features.welcome.activation;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = WelcomeActivityComponent.class,
        modules = {BaseFragmentModule.class , ActivationModule.class})

public interface ActivationComponent extends AbstractFragmentComponent {

    // The presenter binding from ActivationModule is resolved through this call.
    void inject(ActivationFragment activationFragment);
}
