/*
 * Describes one product modifier: its options, and a select list whose entries say whether many
 * options or none may be chosen. The copy constructor duplicates the options so that selections
 * can change independently. equals matches either a favourite's modifier by title or another
 * Modifier by id and options.
 */
package com.dorvono.peppersdk.model.products;

import com.dorvono.peppersdk.model.favourites.FavouriteItemModifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Modifier implements Serializable {
    private Integer id;
    private String title;
    private List<String> select = new ArrayList<String>();
    private List<Option> options = new ArrayList<Option>();
    private transient Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Modifier(Modifier modifier) {
        id = modifier.id;
        title = modifier.title;
        // The select list is shared with the source and not copied, unlike the options below.
        select = modifier.select;
        options = new ArrayList<>();

        for (Option option : modifier.options) {
            options.add(new Option(option));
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
     *     The select
     */
    public List<String> getSelect() {
        // A null field yields a new empty list on each call, and that list is not stored, so
        // additions to it are lost.
        return select == null ? new ArrayList<>() : select;
    }

    /**
     *
     * @param select
     *     The select
     */
    public void setSelect(List<String> select) {
        this.select = select;
    }

    /**
     *
     * @return
     *     The options
     */
    public List<Option> getOptions() {
        return options == null ? new ArrayList<>() : options;
    }

    /**
     *
     * @param options
     *     The options
     */
    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * Returns true when any select entry equals many, ignoring case; for example [one, MANY] gives
     * true, and an empty list gives false.
     */
    public boolean allowsMultipleSelection() {
        for (String sel : select) {
            if (sel.toLowerCase().equals("many")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs the same scan as allowsMultipleSelection, but for the entry none.
     */
    public boolean allowsNoSelection() {
        for (String sel : select) {
            if (sel.toLowerCase().equals("none")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FavouriteItemModifier) {
            FavouriteItemModifier favouriteItemModifier = (FavouriteItemModifier) o;
            // Titles are compared lower-cased and trimmed, and the favourite's options need only
            // be contained in this modifier's options, not the reverse.
            return getTitle().toLowerCase().trim().equals(favouriteItemModifier.getTitle().toLowerCase().trim())
                    && getOptions().containsAll(favouriteItemModifier.getOptions());

        } else if (o instanceof Modifier) {
            Modifier modifier = (Modifier) o;
            // Checks the id and that each option list contains the other. Option equality includes
            // the selected flag, so the same modifier with different choices is not equal. Other
            // types fall back to identity comparison.
            return Objects.equals(modifier.getId(), id)
                    && modifier.getOptions().containsAll(getOptions())
                    && getOptions().containsAll(modifier.getOptions());
        }
        return super.equals(o);
    }
}
