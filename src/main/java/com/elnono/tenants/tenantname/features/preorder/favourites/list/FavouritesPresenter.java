/*
 * Drives the favourites list. Start reads the user's favourite products from storage, asks the
 * view's menu which of them are available, and sets on each one its count in the view's basket. It
 * then shows either the list or an empty state. The floating button opens the edit or add screen
 * depending on what the latest start found, and adding or removing a favourite posts a basket
 * event on the bus instead of changing the basket directly. setView must run before start or the
 * button handler, since both call the view.
 */
package com.elnono.tenants.tenantname.features.preorder.favourites.list;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.features.preorder.basket.PreorderBasket;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.model.products.CustomizableProduct;

import java.util.List;

import javax.inject.Inject;

@PerFragment
public class FavouritesPresenter implements FavouritesContract.Presenter {

    private final PepperStorageHelper storageHelper;
    private final Bus eventBus;
    private List<CustomizableProduct> favourites;
    private FavouritesContract.View favouritesView;

    @Inject
    public FavouritesPresenter(PepperStorageHelper storageHelper, Bus eventBus) {
        this.storageHelper = storageHelper;
        this.eventBus = eventBus;
    }

    @Override
    public void setView(FavouritesContract.View view) {
        this.favouritesView = view;
    }

    @Override
    public void start() {
        // The result is kept in a field because handleFloatingButtonClicked reads it, so the
        // button follows the list from the most recent start.
        favourites = getAvailableFavourites();
        if (hasFavourites()) {
            favouritesView.updateWithFavourites(favourites);
        } else {
            favouritesView.updateWithEmptyFavourites();
        }
    }

    /**
     * Before any start call the field is null, which counts as having no favourites.
     */
    private boolean hasFavourites() {
        return favourites != null && !favourites.isEmpty();
    }

    private List<CustomizableProduct> getAvailableFavourites() {
        return markSelectedFavourites(favouritesView.getMenu().getAvailableFavouritesAsCustomizableProducts(
                storageHelper.getUser().getFavouriteProducts()));
    }

    private List<CustomizableProduct> markSelectedFavourites(List<CustomizableProduct> favourites) {
        PreorderBasket basket = favouritesView.getBasket();
        // Counts are written onto the product objects from the menu, and the same list is
        // returned, not a copy.
        for (CustomizableProduct favourite : favourites) {
            favourite.setSelectionCount(basket.getFavouriteSelectionCount(favourite));
        }
        return favourites;
    }

    @Override
    public void handleFloatingButtonClicked() {
        if (hasFavourites()) {
            favouritesView.openEditFavouritesScreen();
        } else {
            favouritesView.openAddFavouritesScreen();
        }
    }

    @Override
    public void handleFavouriteAdded(CustomizableProduct product) {
        eventBus.post(new PepperEventBus.AddItemToBasket(product, true));
    }

    @Override
    public void handleFavouriteRemoved(CustomizableProduct product) {
        eventBus.post(new PepperEventBus.RemoveProductFromBasket(product, true));
    }

}
