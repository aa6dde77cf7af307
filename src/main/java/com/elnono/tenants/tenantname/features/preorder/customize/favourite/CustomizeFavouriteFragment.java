/*
 * Shows the screen for customising a product as a favourite, either adding a new favourite or
 * editing an existing one, chosen by a flag in the fragment's arguments. It builds its Dagger
 * component against the pre-order activity's component, and its overrides supply the tag, the
 * title and the done-button label.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.favourite;

import android.os.Bundle;

import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivityComponent;
import com.elnono.tenants.tenantname.features.preorder.customize.AbstractCustomizeProductFragment;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

public class CustomizeFavouriteFragment extends AbstractCustomizeProductFragment {

    /**
     * The arguments Bundle holds all of this fragment's own state: the product goes in as a
     * Serializable under "product" and the flag under "editing", and getIsEditingFavourite reads
     * the flag back later.
     */
    public static CustomizeFavouriteFragment newInstance(CustomizableProduct customizableProduct, boolean isEditing) {
        CustomizeFavouriteFragment fragment = new CustomizeFavouriteFragment();
        Bundle args = new Bundle();
        args.putSerializable("product", customizableProduct);
        args.putBoolean("editing", isEditing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void createFragmentComponent() {
        // The module gets this fragment as the view, so the presenter it provides is already bound
        // to this screen by the time inject returns.
        DaggerCustomizeFavouriteComponent.builder()
                .preOrderActivityComponent((PreOrderActivityComponent) getActivityComponent())
                .customizeFavouriteModule(new CustomizeFavouriteModule(this))
                .baseFragmentModule(new BaseFragmentModule(this)).build().inject(this);
    }

    @Override
    public String getCustomTag() {
        return "customizeFavourite";
    }

    @Override
    protected String getFragmentTitle() {
        return "CUSTOMISE FAVOURITE";
    }

    @Override
    public void setupDoneButtonText() {
        // The label embeds the product's current total price, as "Save favourite (price)" when
        // editing and "Add to favourites (price)" otherwise. The presenter calls this on start and
        // after each modification.
        if (getIsEditingFavourite()){
            doneButton.setText(String.format("Save favourite (%s)", CurrencyUtils
                    .getFormattedCurrencyValue(getResources(), product.getTotalPrice())));
        } else {
            doneButton.setText(String.format("Add to favourites (%s)", CurrencyUtils
                    .getFormattedCurrencyValue(getResources(), product.getTotalPrice())));
        }
    }

    @Override
    public boolean getIsEditingFavourite() {
        // The button label and the presenter's choice between modifying and adding both depend on
        // this value.
        return getArguments().getBoolean("editing");
    }
}
