/*
 * Declares the per-fragment forgot-password component, fed by WelcomeActivityComponent and two
 * modules, able to inject ForgotPasswordFragment.
 */
package com.elnono.tenants.tenantname.features.welcome.forgotpass;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = WelcomeActivityComponent.class, modules = {
        BaseFragmentModule.class, ForgotPasswordModule.class
})
public interface ForgotPasswordComponent extends AbstractFragmentComponent {

    // Fills the fragment's injected members from this component's bindings.
    void inject(ForgotPasswordFragment forgotPasswordFragment);
}
