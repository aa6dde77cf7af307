/*
 * Builds a favourite snapshot of a customizable product: its category title, its title and, for
 * each modifier that has options, that modifier's selected options. Equality compares these
 * snapshots by title and treats the modifiers as unordered. A comparison with a
 * CustomizableProduct is handed to that product's equals.
 */
package com.dorvono.peppersdk.model.favourites;

import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.products.Modifier;

import java.util.ArrayList;
import java.util.List;

public class FavouriteItem {

    private String categoryTitle;
    private String title;

    private List<FavouriteItemModifier> modifiers;

    public FavouriteItem(CustomizableProduct product) {
        this.categoryTitle = product.getCategoryTitle();
        this.title = product.getTitle();

        this.modifiers = new ArrayList<>();
        for (Modifier mod : product.getModifiers()) {
            // Drops modifiers that have no options at all. A modifier whose options exist but none
            // are selected is still kept, with an empty option list.
            if (!mod.getOptions().isEmpty()) {
                this.modifiers.add(new FavouriteItemModifier(mod));
            }
        }
    }

    public String getCategoryTitle() {
        return categoryTitle == null ? "" : categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FavouriteItemModifier> getModifiers() {
        // A null list reads as a new empty list, so equals never meets null.
        return modifiers == null ? new ArrayList<FavouriteItemModifier>() : modifiers;
    }

    public void setModifiers(List<FavouriteItemModifier> modifiers) {
        this.modifiers = modifiers;
    }

    /**
     * Checking containsAll in both directions makes modifier order irrelevant but also ignores
     * duplicates. For example, [A, A, B] equals [A, B]. For a CustomizableProduct, the product's
     * equals is called with this item as its argument.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof CustomizableProduct) {
            return other.equals(this);
        } else if (other instanceof FavouriteItem) {
            FavouriteItem fiOther = (FavouriteItem)other;
            return fiOther.getCategoryTitle().equals(getCategoryTitle())
                    && fiOther.getTitle().equals(getTitle())
                    && fiOther.getModifiers().containsAll(getModifiers())
                    && getModifiers().containsAll(fiOther.getModifiers());
        } else {
            return super.equals(other);
        }
    }
}
