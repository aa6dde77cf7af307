/*
 * Edits the signed-in user's favourite products by changing the list taken from the stored User
 * and sending the whole list to the server. Each public method wraps products in FavouriteItem,
 * and List.contains, indexOf and remove then match items through FavouriteItem's equals. When
 * nothing changes, no request is made and the callback is never called. After a request, the
 * callback receives the server's User on success or the error message on failure.
 */
package com.elnono.tenants.tenantname.managers;

import com.elnono.tenants.tenantname.dagger.PerActivity;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.favourites.FavouriteItem;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.users.User;

import java.util.List;

import javax.inject.Inject;

@PerActivity
public class FavouriteProductsManager {

    private final PepperSdkHelper sdkHelper;
    private final PepperStorageHelper storageHelper;
    private final UILoadingManager loadingManager;

    @Inject
    public FavouriteProductsManager(PepperSdkHelper sdkHelper, PepperStorageHelper storageHelper, UILoadingManager loadingManager) {
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.loadingManager = loadingManager;
    }

    public void addFavouriteProduct(CustomizableProduct product, final UpdateFavouritesCallback updateFavouritesCallback) {
        List<FavouriteItem> currentFavourites = storageHelper.getUser().getFavouriteProducts();
        FavouriteItem addedItem = new FavouriteItem(product);

        // An item already present is not added again, so no request is sent and no callback is
        // made.
        if (!currentFavourites.contains(addedItem)) {
            currentFavourites.add(addedItem);
            updateUserFavourites(currentFavourites, updateFavouritesCallback);
        }
    }

    public void removeFavouriteProduct(CustomizableProduct product, final UpdateFavouritesCallback updateFavouritesCallback) {
        List<FavouriteItem> currentFavourites = storageHelper.getUser().getFavouriteProducts();
        FavouriteItem removedItem = new FavouriteItem(product);

        // remove(Object) drops only the first equal item.
        if (currentFavourites.contains(removedItem)) {
            currentFavourites.remove(removedItem);
            updateUserFavourites(currentFavourites, updateFavouritesCallback);
        }
    }

    public void modifyFavouriteItem(CustomizableProduct originalProduct, CustomizableProduct modifiedProduct, final UpdateFavouritesCallback updateFavouritesCallback) {
        List<FavouriteItem> currentFavourites = storageHelper.getUser().getFavouriteProducts();
        // Example: favourites [A, B, C] with B modified to B2 become [A, B2, C]. If B2 equals A,
        // the result is [A, C], which is still sent to the server.
        FavouriteItem original = new FavouriteItem(originalProduct);
        FavouriteItem modified = new FavouriteItem(modifiedProduct);

        if (currentFavourites.contains(original)) {
            int itemIndex = currentFavourites.indexOf(original);

            currentFavourites.remove(itemIndex);

            // The modified item goes back at the original's index, so the list order is kept.
            if (!currentFavourites.contains(modified))
                currentFavourites.add(itemIndex, modified);

            updateUserFavourites(currentFavourites, updateFavouritesCallback);
        }
    }

    private void updateUserFavourites(List<FavouriteItem> favourites, final UpdateFavouritesCallback updateFavouritesCallback) {
        // Every server response goes to the caller's callback, which is the only way the result is
        // reported.
        sdkHelper.updateUserFavourites(favourites, new PepperSdkHelper.OnResponseListener<User>() {
            @Override
            public void onSuccess(User user) {
                updateFavouritesCallback.onUpdateFavouritesSuccess(user);
            }

            @Override
            public void onError(String message) {
                updateFavouritesCallback.onUpdateFavouritesError(message);
            }
        }, null);
    }

    /**
     * Implemented by the caller to learn how a favourites update ended. Exactly one of the two
     * methods runs per request sent.
     */
    public interface UpdateFavouritesCallback {
        void onUpdateFavouritesSuccess(User user);
        void onUpdateFavouritesError(String message);
    }
}
