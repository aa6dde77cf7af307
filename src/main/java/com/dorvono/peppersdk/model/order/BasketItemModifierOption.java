package com.dorvono.peppersdk.model.order;

import com.dorvono.peppersdk.model.products.Option;

import java.io.Serializable;
import java.util.Objects;

/**
 * A selected option of a basket line, copied from the menu option at construction time.
 */
public class BasketItemModifierOption implements Serializable {
    private Integer id;
    private String title;
    private Double price;

    public BasketItemModifierOption(Option option) {
        id = option.getId();
        title = option.getTitle();
        price = option.getPrice();
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Equal when ids match; title and price are not compared. Other types fall back to identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof BasketItemModifierOption) {
            return Objects.equals(((BasketItemModifierOption) o).getId(), id);
        }
        return super.equals(o);
    }
}
