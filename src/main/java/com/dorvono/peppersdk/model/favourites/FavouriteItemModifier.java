/*
 * Records a modifier's title together with only its selected options, each reduced to its title.
 * FavouriteItem builds these from product modifiers and compares them with equals, which ignores
 * option order.
 */
package com.dorvono.peppersdk.model.favourites;

import com.dorvono.peppersdk.model.products.Modifier;
import com.dorvono.peppersdk.model.products.Option;

import java.util.ArrayList;
import java.util.List;

public class FavouriteItemModifier {

    private String title;
    private List<FavouriteItemModifierOption> options;

    /**
     * Leaves title and options null; the getters then return an empty string and a new empty list.
     */
    public FavouriteItemModifier() {}

    public FavouriteItemModifier(Modifier modifier) {
        this.title = modifier.getTitle();
        this.options = new ArrayList<>();
        for (Option opt : modifier.getOptions()) {
            if (opt.getSelected()) {
                options.add(new FavouriteItemModifierOption(opt.getTitle()));
            }
        }
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FavouriteItemModifierOption> getOptions() {
        return options == null ? new ArrayList<FavouriteItemModifierOption>() : options;
    }

    public void setOptions(List<FavouriteItemModifierOption> options) {
        this.options = options;
    }

    /**
     * The titles must match, and each option list must contain all of the other's, judged by the
     * option class's equals. A Modifier argument is compared by calling its equals on this.
     */
    @Override
    public boolean equals(Object other) {
        if (other instanceof Modifier) {
            return other.equals(this);
        } else if (other instanceof FavouriteItemModifier) {
            FavouriteItemModifier fimOther = (FavouriteItemModifier)other;
            return fimOther.getTitle().equals(getTitle())
                    && fimOther.getOptions().containsAll(getOptions())
                    && getOptions().containsAll(fimOther.getOptions());
        } else {
            return super.equals(other);
        }
    }

}
