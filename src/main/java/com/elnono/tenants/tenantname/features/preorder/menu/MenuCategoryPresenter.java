/*
 * Sits between a menu category view and the basket. start copies each product's current basket
 * count onto the product, then hands the list to the view. A click either opens customisation or
 * posts an add-to-basket event on the bus and bumps the local count. setView must be called before
 * start or handleProductClicked, since both use the view.
 */
package com.elnono.tenants.tenantname.features.preorder.menu;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

import java.util.List;

import javax.inject.Inject;

@PerFragment
public class MenuCategoryPresenter implements MenuCategoryContract.Presenter {

    private final Bus eventBus;
    private MenuCategoryContract.View menuCategoryView;

    @Inject
    public MenuCategoryPresenter(Bus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void setView(MenuCategoryContract.View view) {
        this.menuCategoryView = view;
    }

    @Override
    public void start() {
        List<CustomizableProduct> customizableProducts = menuCategoryView.getMenuCategoryProducts();
        // Products are changed in place, so the same list passed to updateWithProducts already
        // carries the counts.
        for (CustomizableProduct product : customizableProducts) {
            product.setSelectionCount(menuCategoryView.getBasket().getMenuItemSelectionCount(product));
        }
        menuCategoryView.updateWithProducts(customizableProducts);
    }

    @Override
    public void handleProductClicked(CustomizableProduct product) {
        // Customisable products are not added here; the customise screen takes over.
        if (product.isCustomisable()) {
            menuCategoryView.openCustomizeProductScreen(product);
        } else {
            eventBus.post(new PepperEventBus.AddItemToBasket(product, false));
            // The local count goes up as well, so after the refresh the row shows, for example,
            // "1x" without rereading the basket.
            product.addSelection();
            menuCategoryView.refreshProductList();
        }
    }

}
