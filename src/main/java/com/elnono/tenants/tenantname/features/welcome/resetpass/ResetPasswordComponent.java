/*
 * Declares the reset-password fragment's graph: it takes shared objects from
 * WelcomeActivityComponent, adds BaseFragmentModule and ResetPasswordModule bindings, and injects
 * ResetPasswordFragment.
 */
package com.elnono.tenants.tenantname.features.welcome.resetpass;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = WelcomeActivityComponent.class, modules = { BaseFragmentModule.class, ResetPasswordModule.class })
public interface ResetPasswordComponent extends AbstractFragmentComponent {
    void inject(ResetPasswordFragment fragment);
}
