/*
 * Dagger component for WelcomeActivity, scoped per activity, which takes application bindings from
 * ApplicationComponent and activity bindings from BaseActivityModule. Fragment components such as
 * ActivationComponent depend on it.
 */
package com.elnono.tenants.tenantname.features.welcome;

import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.dagger.AbstractActivityComponent;
import com.elnono.tenants.tenantname.dagger.ApplicationComponent;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule;
import com.elnono.tenants.tenantname.dagger.PerActivity;

import dagger.Component;

/**
 * Welcome Activity Component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
            modules = BaseActivityModule.class)
public interface WelcomeActivityComponent extends AbstractActivityComponent {

    void inject(WelcomeActivity welcomeActivity);

    /**
     * Declaring this as a provision method makes the NavigationCallback binding visible to
     * dependent fragment components.
     */
    @Override
    NavigationCallback navigationCallback();
}
