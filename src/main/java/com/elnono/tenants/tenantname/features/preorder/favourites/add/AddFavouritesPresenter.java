/*
 * Handles a product tap on the add-favourites page. Customisable products go to the view's
 * customisation screen, and the others are added as favourites straight away. On success the
 * returned User is saved through the storage helper, and on failure the view shows the error
 * message. The view arrives through setView after construction, so setView must be called before
 * handleProductClicked.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.add;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.users.User;

import javax.inject.Inject;

@PerFragment
public class AddFavouritesPresenter implements AddFavouritesContract.Presenter {

    private final PepperStorageHelper storageHelper;
    private final FavouriteProductsManager favouriteProductsManager;
    private AddFavouritesContract.View favouritesView;

    @Inject
    public AddFavouritesPresenter(PepperStorageHelper storageHelper, FavouriteProductsManager favouriteProductsManager) {
        this.storageHelper = storageHelper;
        this.favouriteProductsManager = favouriteProductsManager;
    }

    @Override
    public void setView(AddFavouritesContract.View view) {
        favouritesView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void handleProductClicked(CustomizableProduct customizableProduct) {
        // This branch adds nothing itself; it only navigates.
        if (customizableProduct.isCustomisable()) {
            favouritesView.openCustomizeFavouriteScreen(customizableProduct);
        } else {
            favouriteProductsManager.addFavouriteProduct(customizableProduct, new FavouriteProductsManager.UpdateFavouritesCallback() {
                @Override
                public void onUpdateFavouritesSuccess(User user) {
                    // Only the success path writes to storage, and the view is not told about
                    // success.
                    storageHelper.storeUser(user);
                }

                @Override
                public void onUpdateFavouritesError(String errorMessage) {
                    favouritesView.showUpdateFavouritesError(errorMessage);
                }
            });
        }
    }

}
