/*
 * Drives the favourite customising screen: it keeps the done-button label current and, on done,
 * either modifies an existing favourite or adds a new one through FavouriteProductsManager. The
 * view must be set through setView before start or any handler runs, because every method reads it
 * without a null check. Both manager calls share one callback, which either saves the returned
 * user and leaves the screen or shows the error.
 */
package com.elnono.tenants.tenantname.features.preorder.customize.favourite;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.preorder.customize.CustomizeProductContract;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;
import com.dorvono.peppersdk.model.users.User;

import javax.inject.Inject;

@PerFragment
public class CustomizeFavouritePresenter implements CustomizeProductContract.Presenter {

    private final PepperStorageHelper storageHelper;
    private final FavouriteProductsManager favouriteProductsManager;
    /**
     * Not final, because it arrives after construction through setView; the module sets it before
     * the presenter is handed out.
     */
    private CustomizeProductContract.View customizeFavouriteView;

    @Inject
    public CustomizeFavouritePresenter(PepperStorageHelper storageHelper,
                                       FavouriteProductsManager favouriteProductsManager) {
        this.storageHelper = storageHelper;
        this.favouriteProductsManager = favouriteProductsManager;
    }

    @Override
    public void setView(CustomizeProductContract.View v) {
        this.customizeFavouriteView = v;
    }

    @Override
    public void start() {
        customizeFavouriteView.setupDoneButtonText();
    }

    @Override
    public void handleDoneButtonClicked() {
        // Editing passes the original product together with the edited one, while adding passes
        // only the edited product.
        if (customizeFavouriteView.getIsEditingFavourite()) {
            favouriteProductsManager.modifyFavouriteItem(
                    customizeFavouriteView.getOriginalProduct(), customizeFavouriteView.getEditedProduct(),
                    updateFavouritesCallback);
        } else {
            favouriteProductsManager.addFavouriteProduct(customizeFavouriteView.getEditedProduct(),
                    updateFavouritesCallback);
        }
    }

    @Override
    public void handleProductModified() {
        // A change to the product can alter its total price, so the label is rebuilt each time.
        customizeFavouriteView.setupDoneButtonText();
    }

    /**
     * One callback serves both add and edit: success stores the returned user locally and leaves
     * the screen, and an error message goes to the view, which stays.
     */
    private final FavouriteProductsManager.UpdateFavouritesCallback updateFavouritesCallback =
            new FavouriteProductsManager.UpdateFavouritesCallback() {
                @Override
                public void onUpdateFavouritesSuccess(User user) {
                    // The returned user is stored before navigation, so it is saved even though
                    // this screen then closes.
                    storageHelper.storeUser(user);
                    customizeFavouriteView.goBackToPreviousScreen();
                }

                @Override
                public void onUpdateFavouritesError(String errorMessage) {
                    customizeFavouriteView.showUpdateFavouritesErorr(errorMessage);
                }
            };
}
