/*
 * Defines the two sides of the pre-order screen's contract. View shows the menu, the basket and
 * menu errors, opens the basket details, navigates back, and reports the current menu and location
 * id. Presenter, bound to such a View, adds and removes basket items, flagging whether each is a
 * favourite, responds to basket clicks and exposes the current basket.
 */
package com.elnono.tenants.tenantname.features.preorder.main;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.elnono.tenants.tenantname.features.preorder.basket.PreorderBasket;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.products.Menu;

public interface PreOrderContract {

    interface View extends BaseView {

        void showMenuError(String message);

        void updateWithMenu(Menu regularMenu);

        Menu getMenu();

        void updateWithBasket(PreorderBasket basket);

        void openBasketDetailsScreen(PreorderBasket basket);

        void navigateBack();

        String getLocationId();
    }

    interface Presenter extends BasePresenter<View> {

        void addBasketItem(CustomizableProduct product, boolean isFavourite);

        void removeBasketItem(CustomizableProduct customizableProduct, boolean isFavourite);

        void handleBasketClicked();

        PreorderBasket getBasket();
    }
}
