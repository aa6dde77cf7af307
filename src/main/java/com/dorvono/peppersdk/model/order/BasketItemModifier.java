/*
 * Records one modifier of a basket item together with the options chosen for it. The constructor
 * that takes a Modifier keeps only options whose selected flag is true, and equality matches the
 * id plus the same set of options in any order.
 */
package com.dorvono.peppersdk.model.order;

import com.dorvono.peppersdk.model.products.Modifier;
import com.dorvono.peppersdk.model.products.Option;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BasketItemModifier implements Serializable {
    private Integer id;
    private String title;
    private List<BasketItemModifierOption> options;

    /**
     * Leaves id, title and options null; getOptions then hands back a fresh empty list on each
     * call, and that list is not stored.
     */
    public BasketItemModifier() { }

    public BasketItemModifier(Modifier modifier) {
        title = modifier.getTitle();
        id = modifier.getId();
        options = new ArrayList<>();

        for (Option option : modifier.getOptions()) {
            if (option.getSelected()) {
                options.add(new BasketItemModifierOption(option));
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
     *     The options
     */
    public List<BasketItemModifierOption> getOptions() {
        return options == null ? new ArrayList<>() : options;
    }

    /**
     *
     * @param options
     *     The options
     */
    public void setOptions(List<BasketItemModifierOption> options) {
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BasketItemModifier) {
            BasketItemModifier modifier = (BasketItemModifier) o;
            // Both directions of containsAll are checked so that the comparison ignores order and
            // duplicates, and the title takes no part in it; other types fall back to identity
            // comparison.
            return Objects.equals(modifier.getId(), id)
                    && modifier.getOptions().containsAll(getOptions())
                    && getOptions().containsAll(modifier.getOptions());
        }
        return super.equals(o);
    }
}
