/*
 * Declares the rewards screen's fragment-scoped component. It takes the main activity component as
 * its parent and the base fragment and rewards modules, and adds an injection method for the
 * rewards fragment to the inherited accessors.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.rewards;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

/**
 * Rewards Component
 */
@PerFragment
@Component(dependencies = {MainActivityComponent.class}, modules = {BaseFragmentModule.class, RewardsModule.class})
public interface RewardsComponent extends AbstractFragmentComponent {

    void inject(RewardsFragment fragment);

}
