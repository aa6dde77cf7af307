/*
 * Declares the fragment-scoped Dagger component for the payment-method registration screen, taking
 * its bindings from the parent activity component and two modules.
 */
package com.elnono.tenants.tenantname.features.main.payments.registermethod;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;

import dagger.Component;

@PerFragment
@Component(
	dependencies = MainActivityComponent.class,
	modules = {
	  BaseFragmentModule.class,
	  RegisterPaymentMethodModule.class
	})
public interface RegisterPaymentMethodComponent extends AbstractFragmentComponent {

  // Fills the given fragment's injected members from this graph.
  void inject(RegisterPaymentMethodFragment registerPaymentMethodFragment);
  
}
