/*
 * Defines the two sides of the menu category screen. The view exposes the basket and the
 * category's products, refreshes or replaces the product list, and opens product customization.
 * The presenter, bound to that view, reacts to product clicks.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

import com.elnono.tenants.tenantname.commons.BasePresenter;
import com.elnono.tenants.tenantname.commons.BaseView;
import com.elnono.tenants.tenantname.features.preorder.basket.PreorderBasket;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

import java.util.List;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface MenuCategoryContract {
    interface View extends BaseView {

        void refreshProductList();

        PreorderBasket getBasket();

        List<CustomizableProduct> getMenuCategoryProducts();

        void openCustomizeProductScreen(CustomizableProduct customizableProduct);

        void updateWithProducts(List<CustomizableProduct> customizableProducts);
    }

    interface Presenter extends BasePresenter<View> {

        void handleProductClicked(CustomizableProduct product);
    }
}
