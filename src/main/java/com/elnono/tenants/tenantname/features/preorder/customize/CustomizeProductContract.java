/*
 * Defines the two sides of the customize-product screen. The view exposes the edited and original
 * products and the screen actions, and the presenter reacts to product edits and to the done
 * button.
 */
package com.elnono.tenants.tenantname.features.preorder.customize;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

public interface CustomizeProductContract {
    interface View extends BaseView {
        void goBackToPreviousScreen();

        /**
         * Gives the presenter the product being changed; getOriginalProduct gives the state before
         * any edits, for comparison.
         */
        CustomizableProduct getEditedProduct();

        CustomizableProduct getOriginalProduct();

        void setupDoneButtonText();

        void showUpdateFavouritesErorr(String message);

        /**
         * Tells the presenter whether the product being edited is a saved favourite.
         */
        boolean getIsEditingFavourite();
    }

    interface Presenter extends BasePresenter<View> {

        void handleProductModified();

        void handleDoneButtonClicked();
    }
}
