/*
 * A Dagger component that builds the payment-methods fragment's graph in the per-fragment scope.
 * It takes bindings from MainActivityComponent and adds BaseFragmentModule and
 * PaymentMethodsModule. inject fills a PaymentMethodsFragment's injected fields, including its
 * presenter.
 */
package com.elnono.tenants.tenantname.features.main.payments.methodslist;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(dependencies = MainActivityComponent.class, modules = {BaseFragmentModule.class, PaymentMethodsModule.class})
public interface PaymentMethodsComponent extends AbstractFragmentComponent {
    void inject(PaymentMethodsFragment fragment);
}
