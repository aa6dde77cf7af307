/*
 * Declares the per-fragment login component, fed by WelcomeActivityComponent plus
 * BaseFragmentModule and LoginModule; it exposes AbstractFragmentComponent's accessors and can
 * inject a LoginFragment.
 */
package com.elnono.tenants.tenantname.features.welcome.login;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = WelcomeActivityComponent.class, modules = { BaseFragmentModule.class, LoginModule.class })
public interface LoginComponent extends AbstractFragmentComponent {

    void inject(LoginFragment loginFragment);
}
