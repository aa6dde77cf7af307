package com.dorvono.peppersdk.model.favourites;

import com.dorvono.peppersdk.model.products.Option;

/**
 * A selected option of a favourite, kept by title only.
 */
public class FavouriteItemModifierOption {

    private String title;

    public FavouriteItemModifierOption(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * An Option argument is handed to that class's own equals, which compares titles ignoring case
     * and surrounding spaces. Otherwise the titles must match.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof Option) {
            return other.equals(this);
        } else if (other instanceof FavouriteItemModifierOption) {
            return ((FavouriteItemModifierOption) other).getTitle().equals(getTitle());
        } else {
            return super.equals(other);
        }
    }
}
