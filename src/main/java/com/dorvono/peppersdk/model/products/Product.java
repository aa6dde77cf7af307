package com.dorvono.peppersdk.model.products;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product of a menu category as the menu lists it, with its modifiers. A burnValue above 0 makes
 * the product eligible for a loyalty reward.
 */
public class Product implements Serializable {
    private Integer id;
    private String title;
    private Double price;
    private Integer burnValue;
    private List<Modifier> modifiers;

    public int getId() {
        return id == null ? 0 : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public double getPrice() {
        return price == null ? 0.00 : price;
    }

    public int getBurnValue() {
        return burnValue == null ? 0 : burnValue;
    }

    public List<Modifier> getModifiers() {
        return modifiers == null ? new ArrayList<Modifier>() : modifiers;
    }
}
