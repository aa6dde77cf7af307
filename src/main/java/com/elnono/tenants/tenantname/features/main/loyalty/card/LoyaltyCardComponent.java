/*
 * Declares a per-fragment component for the loyalty card screen. It draws shared bindings from
 * MainActivityComponent, adds the two listed modules and injects LoyaltyCardFragment.
 */
package com.elnono.tenants.tenantname.features.main.loyalty.card;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@Component(dependencies = {MainActivityComponent.class}, modules = {BaseFragmentModule.class, LoyaltyCardModule.class})
@PerFragment
public interface LoyaltyCardComponent extends AbstractFragmentComponent {
    void inject(LoyaltyCardFragment loyaltyCardFragment);
}
