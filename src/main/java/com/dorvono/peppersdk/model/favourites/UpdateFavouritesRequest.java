/*
 * Wraps the favourite items for one update, keeping the given list reference.
 */
package com.dorvono.peppersdk.model.favourites;

import java.util.List;

public class UpdateFavouritesRequest {

    private List<FavouriteItem> favouriteProducts;

    public UpdateFavouritesRequest(List<FavouriteItem> favouriteProducts) {
        this.favouriteProducts = favouriteProducts;
    }

}
