/*
 * Pairs the edit-favourites screen with its presenter. View, implemented by
 * EditFavouritesFragment, exposes the menu, navigation, error display and list refresh. Presenter
 * receives the button, selection and removal events that the fragment forwards from its UI.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.products.Menu;

import java.util.List;

public interface EditFavouritesContract {

    interface View extends BaseView {

        Menu getMenu();

        void returnToPreviousScreen();

        void openAddFavouritesScreen();

        void openCustomizeFavouriteScreen(CustomizableProduct favourite);

        void showRemoveFavouriteError(String message);

        void updateWithFavourites(List<CustomizableProduct> favourites);
    }

    interface Presenter extends BasePresenter<View> {

        void handleFloatingButtonClicked();

        void handleFavouriteSelected(CustomizableProduct favourite);

        void handleFavouriteRemoved(CustomizableProduct favourite);
    }
}
