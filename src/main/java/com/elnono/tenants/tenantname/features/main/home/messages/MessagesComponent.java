/*
 * Declares the per-fragment scoped messages component, which depends on the main activity
 * component and the base fragment module, inherits the fragment accessors and adds injection for
 * the messages fragment.
 */
package com.elnono.tenants.tenantname.features.main.home.messages;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = MainActivityComponent.class, modules = {BaseFragmentModule.class})
public interface MessagesComponent extends AbstractFragmentComponent {

    void inject(MessagesFragment messagesFragment);
}
