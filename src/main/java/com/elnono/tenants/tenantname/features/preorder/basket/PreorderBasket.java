/*
 * Holds a pre-order basket as two separate lists of CustomizableProduct, one for menu items and
 * one for favourites, with each entry's selection count serving as its quantity. Adding a product
 * already present (by equals) increments the stored entry's count. Otherwise a new object is built
 * from the argument, its selection is incremented, and it is stored. Totals, item counts and
 * per-product counts are recomputed from both lists on each call.
 */
package com.elnono.tenants.tenantname.features.preorder.basket;

import com.dorvono.peppersdk.model.products.CustomizableProduct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class PreorderBasket implements Serializable {

    /**
     * Entries are basket-owned objects; addMenuItem and addFavourite change their selection counts
     * in place.
     */
    private final List<CustomizableProduct> menuItems;
    private final List<CustomizableProduct> favourites;
    private final String shortCode;

    public PreorderBasket() {
        menuItems = new ArrayList<>();
        favourites = new ArrayList<>();
        // Random identifier fixed at construction. The field is final and serialized with the
        // object, so it stays the same for this basket.
        shortCode = UUID.randomUUID().toString();
    }

    public void addMenuItem(CustomizableProduct newMenuItem) {
        // The match here uses CustomizableProduct.equals, whereas the remove and count methods
        // match on id and category id.
        if (menuItems.contains(newMenuItem)) {
            CustomizableProduct existingMenuItem = menuItems.get(menuItems.indexOf(newMenuItem));
            existingMenuItem.addSelection();
        } else {
            // The basket stores a new object built from the argument rather than the argument
            // itself.
            CustomizableProduct menuItemToAdd = new CustomizableProduct(newMenuItem);
            menuItemToAdd.addSelection();
            menuItems.add(menuItemToAdd);
        }
    }

    /**
     * Same add logic as addMenuItem, applied to the favourites list.
     */
    public void addFavourite(CustomizableProduct newFavourite) {
        if (favourites.contains(newFavourite)) {
            CustomizableProduct existingFavourite = favourites.get(favourites.indexOf(newFavourite));
            existingFavourite.addSelection();
        } else {
            CustomizableProduct favouriteToAdd = new CustomizableProduct(newFavourite);
            favouriteToAdd.addSelection();
            favourites.add(favouriteToAdd);
        }
    }

    /**
     * Removes every entry whose id and category id both match, whatever its selection count, so a
     * product selected several times is dropped entirely. When nothing matches, the list is
     * unchanged.
     */
    public void removeMenuItem(CustomizableProduct oldMenuItem) {
        Iterator<CustomizableProduct> iterator = menuItems.iterator();
        while(iterator.hasNext()) {
            CustomizableProduct menuItem = iterator.next();
            if (menuItem.getId() == oldMenuItem.getId()
                    && menuItem.getCategoryId() == oldMenuItem.getCategoryId()) {
                iterator.remove();
            }
        }
    }

    /**
     * Same matching and removal as removeMenuItem, applied to favourites.
     */
    public void removeFavourite(CustomizableProduct oldFavourite) {
        Iterator<CustomizableProduct> iterator = favourites.iterator();
        while(iterator.hasNext()) {
            CustomizableProduct favourite = iterator.next();
            if (favourite.getId() == oldFavourite.getId()
                    && favourite.getCategoryId() == oldFavourite.getCategoryId()) {
                iterator.remove();
            }
        }
    }

    /**
     * Sums total price times selection count over both lists. For example, a favourite at 2.50
     * selected twice and a menu item at 1.00 selected three times give 5.00 + 3.00 = 8.00. The
     * result is a double, so floating-point rounding applies.
     */
    public double getValue() {
        double value = 0;
        for (CustomizableProduct favourite : favourites) {
            final double price = favourite.getTotalPrice() * favourite.getSelectionCount();
            value += price;
        }
        for (CustomizableProduct menuItem : menuItems) {
            final double price = menuItem.getTotalPrice() * menuItem.getSelectionCount();
            value += price;
        }
        return value;
    }

    /**
     * Counts selections, not entries: one entry selected three times counts as 3.
     */
    public int getItemCount() {
        return getTotalProductCount(menuItems) + getTotalProductCount(favourites);
    }

    private int getTotalProductCount(List<CustomizableProduct> products) {
        int count = 0;
        for (CustomizableProduct product : products) {
            count += product.getSelectionCount();
        }

        return count;
    }

    /**
     * True only when both lists have no entries; selection counts are not consulted.
     */
    public boolean isEmpty() {
        return menuItems.isEmpty() && favourites.isEmpty();
    }

    /**
     * Returns a new list with favourites first, then menu items. The entries are the basket's own
     * objects, so changing them changes the basket.
     */
    public List<CustomizableProduct> getAllProducts() {
        List<CustomizableProduct> allProducts = new ArrayList<>();
        allProducts.addAll(favourites);
        allProducts.addAll(menuItems);
        return allProducts;
    }

    /**
     * Adds up the counts of all menu entries matching by id and category id, and returns zero if
     * none match.
     */
    public int getMenuItemSelectionCount(CustomizableProduct customizableProduct) {
        int selectionCount = 0;
        for (CustomizableProduct menuItem : menuItems) {
            if (menuItem.getId() == customizableProduct.getId()
                    && menuItem.getCategoryId() == customizableProduct.getCategoryId()) {
                selectionCount += menuItem.getSelectionCount();
            }
        }

        return selectionCount;
    }

    public int getFavouriteSelectionCount(CustomizableProduct customizableProduct) {
        int selectionCount = 0;
        for (CustomizableProduct favourite : favourites) {
            if (favourite.getId() == customizableProduct.getId()
                    && favourite.getCategoryId() == customizableProduct.getCategoryId()) {
                selectionCount += favourite.getSelectionCount();
            }
        }

        return selectionCount;
    }

    // Removes the given instance (by identity, not equals) from favourites, or else from menu items
    public void removeExactProduct(CustomizableProduct productToRemove) {
        Iterator<CustomizableProduct> favouriteIterator = favourites.iterator();
        while(favouriteIterator.hasNext()) {
            if (favouriteIterator.next() == productToRemove) {
                favouriteIterator.remove();
                return;
            }
        }
        Iterator<CustomizableProduct> menuItemIterator = menuItems.iterator();
        while(menuItemIterator.hasNext()) {
            if (menuItemIterator.next() == productToRemove) {
                menuItemIterator.remove();
                return;
            }
        }

    }

    public String getShortCode() {
        return shortCode;
    }
}
