/*
 * Declares the Dagger component for the payment method details fragment: it depends on
 * MainActivityComponent, uses the base fragment and screen modules, and is scoped per fragment.
 */
package com.elnono.tenants.tenantname.features.main.payments.methoddetails;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@Component(dependencies = MainActivityComponent.class,
        modules = {
                BaseFragmentModule.class,
                PaymentMethodDetailsModule.class
        })
@PerFragment
public interface PaymentMethodDetailsComponent extends AbstractFragmentComponent {

    // Fills the fragment's injectable members from this component.
    void inject(PaymentMethodDetailsFragment f);
}
