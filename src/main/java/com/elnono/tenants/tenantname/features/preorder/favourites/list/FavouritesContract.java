/*
 * Defines the two sides of the favourites list screen. The view exposes the menu and basket it was
 * opened with, along with its display and navigation calls. The presenter receives floating-button
 * clicks and per-favourite add and remove events.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.elnono.tenants.tenantname.features.preorder.basket.PreorderBasket;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.products.Menu;

import java.util.List;

public interface FavouritesContract {

    interface View extends BaseView {

        Menu getMenu();

        PreorderBasket getBasket();

        void updateWithFavourites(List<CustomizableProduct> favourites);
        /**
         * Used for the state in which there are no favourites to list.
         */
        void updateWithEmptyFavourites();

        void openEditFavouritesScreen();
        void openAddFavouritesScreen();
    }

    interface Presenter extends BasePresenter<View> {

        void handleFloatingButtonClicked();
        void handleFavouriteAdded(CustomizableProduct favouriteAdded);
        void handleFavouriteRemoved(CustomizableProduct favouriteRemoved);
    }
}
