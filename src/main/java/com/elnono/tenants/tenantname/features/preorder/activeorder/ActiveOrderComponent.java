/*
 * Fragment-scoped Dagger component that adds BaseFragmentModule and ActiveOrderModule on top of
 * the bindings PreOrderActivityComponent exposes. ActiveOrderFragment builds it in
 * createFragmentComponent and passes itself to inject, which fills its presenter and its inherited
 * fields.
 */
package com.elnono.tenants.tenantname.features.preorder.activeorder;

import com.elnono.tenants.tenantname.dagger.AbstractFragmentComponent;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;

import dagger.Component;

@PerFragment
@Component(
  dependencies = PreOrderActivityComponent.class,
  modules = {
    BaseFragmentModule.class,
    ActiveOrderModule.class
  }
)
public interface ActiveOrderComponent extends AbstractFragmentComponent {
    void inject(ActiveOrderFragment fragment);
}
