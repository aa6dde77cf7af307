/*
 * Declares the fragment-scoped sign-up component, built on the welcome-activity component plus the
 * base-fragment and sign-up modules.
 */
package com.elnono.tenants.tenantname.features.welcome.signup;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivityComponent;

import dagger.Component;

@PerFragment
@Component(
        dependencies = WelcomeActivityComponent.class,
        modules = {BaseFragmentModule.class, SignUpModule.class}
)
public interface SignUpComponent extends AbstractFragmentComponent {

    // Sets a SignUpFragment's injected fields from this component's bindings.
    void inject(SignUpFragment signUpFragment);
}
