/*
 * Drives the edit-favourites screen by resolving the user's stored favourite products against the
 * view's menu. start() either sends the list to the view or, when nothing is available, asks the
 * view to go back. Taps on customisable favourites and on the floating button become navigation
 * calls on the view. A removal goes through the favourites manager; on success the returned user
 * is stored and start() runs again, so the list is rebuilt from storage. setView must come before
 * start() or any handler, because every path uses the view.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.edit;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.users.User;

import java.util.List;

import javax.inject.Inject;

@PerFragment
public class EditFavouritesPresenter implements EditFavouritesContract.Presenter {

    private final PepperStorageHelper storageHelper;
    private final FavouriteProductsManager favouriteProductsManager;

    private EditFavouritesContract.View favouritesView;
    /**
     * Last list built by start(); it is replaced on every start, including the one after a
     * successful removal.
     */
    private List<CustomizableProduct> favourites;

    @Inject
    public EditFavouritesPresenter(PepperStorageHelper storageHelper, FavouriteProductsManager favouriteProductsManager) {
        this.storageHelper = storageHelper;
        this.favouriteProductsManager = favouriteProductsManager;
    }

    @Override
    public void setView(EditFavouritesContract.View view) {
        favouritesView = view;
    }

    @Override
    public void start() {
        favourites = getAvailableFavourites();

        // An empty result leaves the screen instead of showing an empty list; this includes the
        // case where the last favourite was just removed.
        if (favourites.isEmpty()) {
            favouritesView.returnToPreviousScreen();
        } else {
            favouritesView.updateWithFavourites(favourites);
        }
    }

    /**
     * Keeps only the stored favourites that the view's current menu can turn into customizable
     * products; the user is read from storage, so it reflects the last stored user.
     */
    private List<CustomizableProduct> getAvailableFavourites() {
        return favouritesView.getMenu().getAvailableFavouritesAsCustomizableProducts(
                storageHelper.getUser().getFavouriteProducts()
        );
    }

    @Override
    public void handleFloatingButtonClicked() {
        favouritesView.openAddFavouritesScreen();
    }

    @Override
    public void handleFavouriteSelected(CustomizableProduct favourite) {
        // Tapping a favourite that is not customisable does nothing.
        if (favourite.isCustomisable()) {
            favouritesView.openCustomizeFavouriteScreen(favourite);
        }
    }

    @Override
    public void handleFavouriteRemoved(CustomizableProduct favourite) {
        favouriteProductsManager.removeFavouriteProduct(
                favourite,
                new FavouriteProductsManager.UpdateFavouritesCallback() {
                    @Override
                    public void onUpdateFavouritesSuccess(User user) {
                        // The user is stored before start() because start() reads favourites back
                        // from storage; in the other order the list would be rebuilt from the old
                        // user.
                        storageHelper.storeUser(user);
                        start();
                    }

                    @Override
                    public void onUpdateFavouritesError(String message) {
                        favouritesView.showRemoveFavouriteError(message);
                    }
                }
        );
    }
}
