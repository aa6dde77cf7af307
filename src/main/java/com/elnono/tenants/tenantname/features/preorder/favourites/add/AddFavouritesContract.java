/*
 * Declares the view and presenter pair for adding a favourite. The presenter receives a tapped
 * product, and the view can either open the customisation screen for it or show an update error
 * message.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

public interface AddFavouritesContract {

    interface View extends BaseView {

        void showUpdateFavouritesError(String errorMessage);

        void openCustomizeFavouriteScreen(CustomizableProduct customizableProduct);
    }

    interface Presenter extends BasePresenter<View> {

        void handleProductClicked(CustomizableProduct customizableProduct);
    }

}
