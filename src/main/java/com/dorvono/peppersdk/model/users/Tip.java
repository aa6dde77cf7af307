/*
 * A serializable tip setting that stores its scheme as a name string and its amount as a nullable
 * Double. The getters turn the name back into the enum and report a missing amount as 0.0, and
 * asString formats the tip for display.
 */
package com.dorvono.peppersdk.model.users;

import java.io.Serializable;

public class Tip implements Serializable {

    private String scheme;
    private Double amount;

    /**
     * The scheme is stored by name, so a null scheme throws NullPointerException here; amount may
     * be null.
     */
    public Tip(TipScheme scheme, Double amount) {
        this.scheme = scheme.getName();
        this.amount = amount;
    }

    public double getAmount() {
        return amount == null ? 0.0 : amount;
    }

    /**
     * The stored name is looked up again on every call, so a name that matches no constant reads
     * back as UNKNOWN.
     */
    public TipScheme getScheme() {
        return TipScheme.getByName(scheme);
    }

    public String asString(String currencySymbol) {
        String result;
        // Only ABSOLUTE puts the currency symbol first, e.g. "£" with 1.5 gives £1.50. PERCENTAGE
        // and UNKNOWN both take the percent form, e.g. 12.5 gives 12.50%.
        if(getScheme() == TipScheme.ABSOLUTE) {
            result = String.format("%s%.2f", currencySymbol, getAmount());
        } else {
            result = String.format("%.2f%s", getAmount(), "%");
        }
        return result;
    }

    public enum TipScheme {
        ABSOLUTE("ABSOLUTE"),
        PERCENTAGE("PERCENTAGE"),
        UNKNOWN("");

        private final String name;

        TipScheme(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        /**
         * The name is matched against each constant without regard to case; a null or unmatched
         * name returns UNKNOWN.
         */
        public static TipScheme getByName(String scheme) {
            for (TipScheme type : TipScheme.values()) {
                if (type.getName().equalsIgnoreCase(scheme)) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    @Override
    public boolean equals(Object object)
    {
        boolean isEqual = false;

        if (object != null && object instanceof Tip)
        {
            // The comparison goes through the getters, so a null amount equals 0.0, and the
            // schemes are compared after the name lookup.
            isEqual = ((Tip) object).getAmount() == this.getAmount() &&
                    ((Tip) object).getScheme() == this.getScheme();
        }

        return isEqual;
    }
}
