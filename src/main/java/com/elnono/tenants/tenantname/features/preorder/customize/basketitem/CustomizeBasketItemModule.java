/*
 * Supplies the fragment as the view and the basket item presenter, both scoped to the fragment
 * component.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.basketitem;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.preorder.customize.CustomizeProductContract;

import dagger.Provides;

@dagger.Module
public class CustomizeBasketItemModule {
    private final CustomizeProductContract.View view;

    public CustomizeBasketItemModule(final CustomizeProductContract.View view ) {
        this.view = view;
    }

    @Provides @PerFragment CustomizeProductContract.View provideCustomizeProductView() {
        return view;
    }

    @Provides @PerFragment CustomizeProductContract.Presenter providePresenter(final CustomizBasketItemPresenter presenter) {
        // Setting the view here means anything that receives the Presenter binding gets one
        // already tied to the same view this module provides.
        presenter.setView(this.view);
        return presenter;
    }
}
