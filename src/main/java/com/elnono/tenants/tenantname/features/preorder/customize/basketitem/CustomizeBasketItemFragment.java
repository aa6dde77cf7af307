/*
 * Fragment for customising a product already in the basket, built on the shared customize
 * fragment. newInstance stores the product in the arguments. createFragmentComponent builds the
 * injector with this fragment as the view, then injects it. The done button shows the product's
 * total price, and this screen never edits a favourite.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.basketitem;

import android.os.Bundle;

import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.elnono.tenants.tenantname.features.preorder.customize.AbstractCustomizeProductFragment;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

public class CustomizeBasketItemFragment extends AbstractCustomizeProductFragment {

    public static CustomizeBasketItemFragment newInstance(final CustomizableProduct product) {
        final CustomizeBasketItemFragment fragment = new CustomizeBasketItemFragment();
        final Bundle args = new Bundle();
        // Kept as a serializable argument so the framework can restore it when it recreates the
        // fragment.
        args.putSerializable("product", product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createFragmentComponent() {
        DaggerCustomizeBasketItemComponent.builder()
                .preOrderActivityComponent((PreOrderActivityComponent) getActivityComponent())
                .customizeBasketItemModule(new CustomizeBasketItemModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public String getCustomTag() {
        return "customizeBasketItem";
    }

    @Override
    protected String getFragmentTitle() {
        return "CUSTOMISE PRODUCT";
    }

    @Override
    public void setupDoneButtonText() {
        // The presenter calls this on start and after each product change, so the label follows
        // the current total price.
        doneButton.setText(String.format("Add to basket for %s", CurrencyUtils.getFormattedCurrencyValue(getResources(), product.getTotalPrice())));
    }

    @Override
    public boolean getIsEditingFavourite() {
        return false;
    }
}
