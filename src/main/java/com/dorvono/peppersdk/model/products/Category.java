package com.dorvono.peppersdk.model.products;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A menu category and its products.
 */
public class Category implements Serializable {
    private Integer id;
    private String title;
    private List<Product> products;

    public int getId() {
        return id == null ? 0 : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Builds a new ArrayList (Serializable, so it can go into a Bundle) with one CustomizableProduct
     * per product, in menu order. Each shares its product's modifier list.
     */
    public List<CustomizableProduct> getCustomizableProducts() {
        ArrayList<CustomizableProduct> customizableProducts = new ArrayList<>();
        if (products != null) {
            for (Product product : products) {
                customizableProducts.add(new CustomizableProduct(this, product, product.getModifiers()));
            }
        }
        return customizableProducts;
    }
}
