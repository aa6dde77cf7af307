/*
 * Fragment-scoped injector for the basket item customize screen: it takes bindings from the
 * pre-order activity component plus the two listed modules and fills the fragment's fields through
 * inject.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.basketitem;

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
        CustomizeBasketItemModule.class
    }
)
public interface CustomizeBasketItemComponent extends AbstractFragmentComponent {

    void inject(CustomizeBasketItemFragment customizeBasketItemFragment);
}
