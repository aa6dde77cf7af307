/*
 * Represents a menu product being configured, where the selection state lives in its modifiers'
 * options and drives the total price and the extras text. It is built from a category and a
 * product, or deep-copied from another product so the copy's selections leave the source
 * untouched. customizeWithFavourite then sets those selections from a saved favourite. A separate
 * counter tracks how often the product has been picked.
 */
package com.dorvono.peppersdk.model.products;

import com.dorvono.peppersdk.model.favourites.FavouriteItem;
import com.dorvono.peppersdk.model.favourites.FavouriteItemModifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomizableProduct implements Serializable {
    private int id;
    private String title;
    private int categoryId;
    private String categoryTitle;
    private double basePrice;
    private int burnValue;
    private List<Modifier> modifiers;
    private int selectionCount = 0;

    /**
     * The modifier list passed in is kept as is, so products built from the same list share their
     * modifier and option objects and therefore their selections.
     */
    public CustomizableProduct(Category category, Product product, List<Modifier> productModifiers) {
        id = product.getId();
        title = product.getTitle();
        basePrice = product.getPrice();
        burnValue = product.getBurnValue();
        categoryId = category.getId();
        categoryTitle = category.getTitle();
        modifiers = productModifiers;
    }

    /**
     * Each Modifier is rebuilt through its copy constructor, which also copies the options, so
     * changing selections here does not reach the source; selectionCount is not copied and starts
     * at 0.
     */
    public CustomizableProduct(CustomizableProduct customizableProduct) {
        id = customizableProduct.getId();
        title = customizableProduct.getTitle();
        basePrice = customizableProduct.getBasePrice();
        burnValue = customizableProduct.getBurnValue();
        categoryId = customizableProduct.getCategoryId();
        categoryTitle = customizableProduct.getCategoryTitle();
        modifiers = new ArrayList<>();

        for (Modifier modifier : customizableProduct.modifiers) {
            modifiers.add(new Modifier(modifier));
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle == null ? "" : categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public int getBurnValue() {
        return burnValue;
    }

    public void setBurnValue(int burnValue) {
        this.burnValue = burnValue;
    }

    public List<Modifier> getModifiers() {
        return modifiers == null ? new ArrayList<>() : modifiers;
    }

    public void setModifiers(List<Modifier> modifiers) {
        this.modifiers = modifiers;
    }

    /**
     * Adds each selected option's price to the base price, while unselected options and options
     * with no price add nothing; for example base 3.00 with selected 0.40 and 0.60 and an
     * unselected 1.00 gives 4.00.
     */
    public double getTotalPrice() {
        double totalPrice = basePrice;
        for (Modifier modifier : modifiers) {
            for (Option option : modifier.getOptions()) {
                if (option.getSelected()) {
                    totalPrice += option.getPrice();
                }
            }
        }
        return totalPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FavouriteItem) {
            FavouriteItem favouriteItem = (FavouriteItem) o;
            // Titles are compared lower-cased and trimmed, so " Latte" matches "latte", and the
            // modifier check runs in one direction only.
            return favouriteItem.getCategoryTitle().toLowerCase().trim().equals(getCategoryTitle().toLowerCase().trim())
                    && favouriteItem.getTitle().toLowerCase().trim().equals(getTitle().toLowerCase().trim())
                    && getModifiers().containsAll(favouriteItem.getModifiers());

        } else if (o instanceof CustomizableProduct) {
            CustomizableProduct customizableProduct = (CustomizableProduct) o;
            // Matches category id and id, and the modifier lists in both directions; since
            // Modifier and Option equality include each option's selected flag, two configurations
            // of one product are not equal.
            return customizableProduct.getCategoryId() == categoryId
                    && customizableProduct.getId() == id
                    && customizableProduct.getModifiers().containsAll(getModifiers())
                    && getModifiers().containsAll(customizableProduct.getModifiers());
        }

        return super.equals(o);
    }

    public String getExtrasAsString() {
        StringBuilder extras = new StringBuilder();
        String prefix = "";
        for (Modifier modifier : modifiers) {
            for (Option option : modifier.getOptions()) {
                if (option.getSelected()) {
                    extras.append(prefix + option.getTitle());
                    prefix = ", ";
                }
            }
        }
        return extras.toString();
    }

    /**
     * Overwrites every option's selection. An option ends up selected only when this modifier
     * equals one of the favourite's modifiers (the first such one, found by indexOf) and that
     * modifier's options hold one with the same title, ignoring case and surrounding spaces. All
     * other options, including earlier selections, are cleared, and this product is changed in
     * place.
     */
    public void customizeWithFavourite(FavouriteItem favouriteItem) {
        List<FavouriteItemModifier> favouriteItemModifiers = favouriteItem.getModifiers();

        for (Modifier modifier : modifiers) {
            for (Option option : modifier.getOptions()) {
                option.setSelected(favouriteItemModifiers.contains(modifier)
                        && favouriteItemModifiers.get(favouriteItemModifiers.indexOf(modifier)).getOptions().contains(option));
            }
        }
    }

    public boolean isSelected() {
        return selectionCount > 0;
    }

    public int getSelectionCount() {
        return selectionCount;
    }

    public void addSelection() {
        selectionCount++;
    }

    /**
     * Resets the count to 0 whatever its value, unlike addSelection, which adds one.
     */
    public void removeSelection() {
        selectionCount = 0;
    }

    public void setSelectionCount(int selectionCount) {
        this.selectionCount = selectionCount;
    }

    public boolean isCustomisable() {
        return modifiers != null && !modifiers.isEmpty();
    }
}
