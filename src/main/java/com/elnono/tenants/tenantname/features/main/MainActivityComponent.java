/*
 * Per-activity Dagger component that builds MainActivity's dependencies from the application
 * component plus BaseActivityModule and MainModule. createActivityComponent builds it and calls
 * inject on the activity.
 */
package com.elnono.tenants.tenantname.features.main;

import com.elnono.tenants.tenantname.dagger.AbstractActivityComponent;
import com.elnono.tenants.tenantname.dagger.ApplicationComponent;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule;
import com.elnono.tenants.tenantname.dagger.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {BaseActivityModule.class, MainModule.class})
public interface MainActivityComponent extends AbstractActivityComponent {
    void inject(MainActivity mainActivity);
}
