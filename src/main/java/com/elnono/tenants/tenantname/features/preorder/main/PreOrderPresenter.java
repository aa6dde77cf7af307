/*
 * Holds the basket for one pre-order screen and drives its view. The module calls setView, then
 * start pushes the current basket and requests the menu for the view's location, and the response
 * or error is sent back to the view. Add and remove calls route a product to the basket's
 * favourites or menu list by a flag, then redraw the basket. The basket is created with the
 * presenter and handed out by reference.
 */
package com.elnono.tenants.tenantname.features.preorder.main;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.features.preorder.basket.PreorderBasket;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.products.MenuResponse;

import javax.inject.Inject;

@PerFragment
public class PreOrderPresenter implements PreOrderContract.Presenter {

    /**
     * Set after construction by setView. Every method except setView and getBasket needs it to be
     * non-null.
     */
    private PreOrderContract.View preorderView;
    private final PepperSdkHelper sdkHelper;
    private final UILoadingManager loadingManager;
    /**
     * There is one basket per presenter instance, and its contents last as long as that instance.
     */
    private final PreorderBasket basket = new PreorderBasket();

    @Inject
    public PreOrderPresenter(final PepperSdkHelper sdkHelper, final UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(final PreOrderContract.View view) {
        this.preorderView = view;
    }

    @Override
    public void start() {
        preorderView.updateWithBasket(basket);
        getMenuForLocation(preorderView.getLocationId());
    }

    /**
     * A loading dialog is shown only when the view has no menu yet, and cancelling it backs out of
     * the screen. With a menu already held, progress is null, but the request is still made and
     * refreshes the menu when it returns.
     */
    private void getMenuForLocation(final String locationId) {
        // Have we already downloaded the menu (i.e. phone rotation)
        ProgressDialog progress = preorderView.getMenu() == null ? loadingManager.showLoading("Loading menu...",
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(final DialogInterface dialogInterface) {
                        preorderView.navigateBack();
                    }
                }) : null;
        // The dialog, or null, is passed to the helper along with the listener.
        sdkHelper.getPreorderMenu(locationId, new PepperSdkHelper.OnResponseListener<MenuResponse>() {
            @Override
            protected void onSuccess(MenuResponse response) {
                // A null response is ignored and the view is left unchanged.
                if (response != null) {
                    preorderView.updateWithMenu(response.getMenu());
                }
            }

            @Override
            protected void onError(String errorMessage) {
                preorderView.showMenuError(errorMessage);
            }
        }, progress);
    }

    @Override
    public void handleBasketClicked() {
        // Hands over the presenter's own basket instance.
        preorderView.openBasketDetailsScreen(basket);
    }

    @Override
    public void addBasketItem(CustomizableProduct product, boolean isFavourite) {
        // isFavourite picks the basket list, and the view redraws after either branch.
        if (isFavourite) {
            basket.addFavourite(product);
        } else {
            basket.addMenuItem(product);
        }
        preorderView.updateWithBasket(basket);
    }

    @Override
    public void removeBasketItem(CustomizableProduct product, boolean isFavourite) {
        if (isFavourite) {
            basket.removeFavourite(product);
        } else {
            basket.removeMenuItem(product);
        }
        preorderView.updateWithBasket(basket);
    }

    @Override
    public PreorderBasket getBasket() {
        return basket;
    }

}
