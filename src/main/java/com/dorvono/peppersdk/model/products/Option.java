/*
 * Represents one option that can be chosen, with an id, title, price and selected flag; the
 * getters read a missing title, flag or price as empty, false or 0. equals lets an option be found
 * by title among a favourite's options, or compared with another Option by id and selection state.
 */
package com.dorvono.peppersdk.model.products;

import com.dorvono.peppersdk.model.favourites.FavouriteItemModifierOption;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Option implements Serializable {
    private Integer id;
    private String title;
    private Boolean selected;
    private Double price;
    private transient Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Option() { }

    public Option(Option option) {
        id = option.id;
        title = option.title;
        price = option.price;
        // Turns a null selected flag into false; the copy gets its own empty additionalProperties
        // map rather than the source's entries.
        selected = option.selected == null ? false : option.selected;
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
     *     The selected
     */
    public boolean getSelected() {
        return selected == null ? false : selected;
    }

    /**
     *
     * @param selected
     *     The selected
     */
    public void setSelected(Boolean selected) {
        // Accepts null, which getSelected then reads as false.
        this.selected = selected;
    }

    /**
     * 
     * @return
     *     The price
     */
    public double getPrice() {
        return price == null ? 0.00 : price;
    }

    /**
     * 
     * @param price
     *     The price
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    public boolean equals(Object o) {

        if (o instanceof FavouriteItemModifierOption) {
            String favouriteOptionTitle = ((FavouriteItemModifierOption) o).getTitle();
            // Compares titles lower-cased and trimmed, so an option titled Oat Milk matches a
            // favourite option titled oat milk.
            return getTitle().toLowerCase().trim().equals(favouriteOptionTitle.toLowerCase().trim());
        }
        else if (o instanceof Option) {
            Option option = (Option) o;
            // Selection counts here: id 4 selected and id 4 unselected are not equal. Title and
            // price are ignored, and other types fall back to identity comparison.
            return Objects.equals(option.getId(), id)
                    && option.getSelected() == getSelected();
        }
        return super.equals(o);
    }

}
