/*
 * Holds a menu's categories and rebuilds saved favourites as configured products from them.
 * Categories are indexed by their lower-cased, trimmed title. Each favourite is matched to a
 * category the same way and then to a product in it, and a copy of that product is given the
 * favourite's selections.
 */
package com.dorvono.peppersdk.model.products;

import com.dorvono.peppersdk.model.favourites.FavouriteItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Menu implements Serializable {
    private List<Category> categories = new ArrayList<>();
    /**
     * Marked transient, so it is left out of Java serialization.
     */
    private transient Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * 
     * @return
     *     The categories
     */
    public List<Category> getCategories() {
        return categories;
    }

    /**
     * 
     * @param categories
     *     The categories
     */
    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    public List<CustomizableProduct> getAvailableFavouritesAsCustomizableProducts(List<FavouriteItem> favouriteItems) {
        List<CustomizableProduct> customizableFavourites = new ArrayList<>();
        Map<String, Category> categoriesByTitle = mapCategoriesByTitle(getCategories());

        for (FavouriteItem favouriteItem : favouriteItems) {
            String simplifiedCategoryTitle = favouriteItem.getCategoryTitle().toLowerCase().trim();
            // Favourites whose category or product is not found on this menu are skipped, so the
            // result can be shorter than the input but keeps the input's order.
            if (categoriesByTitle.containsKey(simplifiedCategoryTitle)) {
                List<CustomizableProduct> compatibleCategoryProducts = categoriesByTitle.get(simplifiedCategoryTitle).getCustomizableProducts();

                if (compatibleCategoryProducts.contains(favouriteItem)) {
                    // Copies the menu's product before customizing it, so the favourite's
                    // selections do not change the product held by the category.
                    CustomizableProduct customizableFavourite = new CustomizableProduct(compatibleCategoryProducts.get(compatibleCategoryProducts.indexOf(favouriteItem)));
                    customizableFavourite.customizeWithFavourite(favouriteItem);
                    customizableFavourites.add(customizableFavourite);
                }
            }
        }
        return customizableFavourites;
    }

    private Map<String, Category> mapCategoriesByTitle(List<Category> categories) {
        Map<String, Category> categoriesMap = new HashMap<>();
        for (Category category : categories) {
            // If two categories share a title after lower-casing and trimming, the later one
            // replaces the earlier one in the map.
            categoriesMap.put(category.getTitle().toLowerCase().trim(), category);
        }
        return categoriesMap;
    }
}
