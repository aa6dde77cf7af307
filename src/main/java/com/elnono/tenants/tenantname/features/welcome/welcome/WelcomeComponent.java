/*
 * Declares the fragment-scoped welcome component, combining BaseFragmentModule and WelcomeModule
 * with objects from WelcomeActivityComponent, extending AbstractFragmentComponent, and adding
 * inject() for WelcomeFragment.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivityComponent;

import dagger.Component;

@PerFragment
@Component(
    modules = {
        BaseFragmentModule.class,
        WelcomeModule.class
    },
    dependencies = {
        WelcomeActivityComponent.class
    }
)
public interface WelcomeComponent extends AbstractFragmentComponent {
    void inject(WelcomeFragment welcomeFragment);
}
