/*
 * Turns a configured product into an order line. The constructor copies the product's id, titles,
 * category id, burn value and total price, and keeps a BasketItemModifier for each modifier that
 * has any options. Equality compares id, category and the modifier lists without regard to order,
 * which fits the hash built from id and category alone. getExtrasAsString then joins the titles of
 * the options those modifiers hold.
 */
package com.dorvono.peppersdk.model.order;

import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.products.Modifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BasketItem implements Serializable {
    private Integer id;
    private String title;
    private Integer category;
    private String categoryTitle;
    private Double price;
    private Integer burnValue;
    private Boolean useLoyalty;
    private List<BasketItemModifier> modifiers;

    public BasketItem(CustomizableProduct customizableProduct) {
        categoryTitle = customizableProduct.getCategoryTitle();
        title = customizableProduct.getTitle();
        id = customizableProduct.getId();
        category = customizableProduct.getCategoryId();
        // Stores the price including every selected option, as summed by getTotalPrice; for
        // example a base price of 2.50 with one selected option at 0.50 gives 3.00.
        price = customizableProduct.getTotalPrice();
        burnValue = customizableProduct.getBurnValue();
        modifiers = new ArrayList<>();

        for (Modifier modifier : customizableProduct.getModifiers()) {
            // Skips only modifiers with no options at all; a modifier whose options exist but none
            // are selected still adds a BasketItemModifier with an empty option list.
            if (!modifier.getOptions().isEmpty()) {
                modifiers.add(new BasketItemModifier(modifier));
            }
        }
    }

    /**
     *
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     *
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     *
     * @return
     *     The title
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     *
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     *     The categoryId
     */
    public Integer getCategory() {
        return category;
    }

    /**
     *
     * @param category
     *     The categoryId
     */
    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getCategoryTitle() {
        return categoryTitle == null ? "" : categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    /**
     *
     * @return
     *     The price
     */
    public Double getPrice() {
        return price;
    }

    /**
     *
     * @param price
     *     The price
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     *
     * @return
     *     The burnValue
     */
    public Integer getBurnValue() {
        return burnValue;
    }

    /**
     *
     * @param burnValue
     *     The burnValue
     */
    public void setBurnValue(Integer burnValue) {
        this.burnValue = burnValue;
    }

    /**
     *
     * @return
     *     The modifiers
     */
    public List<BasketItemModifier> getModifiers() {
        // When modifiers is null, a new empty list is returned on each call and is not stored, so
        // items added to it are lost.
        return modifiers == null ? new ArrayList<>() : modifiers;
    }

    /**
     *
     * @param modifiers
     *     The modifiers
     */
    public void setModifiers(List<BasketItemModifier> modifiers) {
        this.modifiers = modifiers;
    }

    /**
     *
     * @return
     *     The useLoyalty
     */
    public Boolean getUseLoyalty() {
        return useLoyalty;
    }

    /**
     *
     * @param useLoyalty
     *     The useLoyalty
     */
    public void setUseLoyalty(Boolean useLoyalty) {
        this.useLoyalty = useLoyalty;
    }

    @Override
    public boolean equals(Object o) {
        // Two items match when id and category are equal and each modifier list contains every
        // entry of the other, so order and repeated entries do not matter.
        if (o instanceof BasketItem) {
            BasketItem basketItem = (BasketItem) o;
            return Objects.equals(basketItem.getId(), id)
                    && Objects.equals(basketItem.getCategory(), category)
                    && basketItem.getModifiers().containsAll(getModifiers())
                    && getModifiers().containsAll(basketItem.getModifiers());
        }
        // Any other type falls back to identity comparison.
        return super.equals(o);
    }

    /**
     * Built from id and category alone, as equals ignores the order of the modifiers, so equal
     * items share a hash and group as one key in a hash map.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, category);
    }

    public String getExtrasAsString() {
        StringBuilder extras = new StringBuilder();
        String prefix = "";
        // Reads the modifiers field directly and does not check selection, since a
        // BasketItemModifier built from a Modifier holds only selected options; for options Oat
        // and Vanilla the result is Oat, Vanilla.
        for (BasketItemModifier modifier : modifiers) {
            for (BasketItemModifierOption option : modifier.getOptions()) {
                extras.append(prefix + option.getTitle());
                prefix = ", ";
            }
        }
        return extras.toString();
    }
}
