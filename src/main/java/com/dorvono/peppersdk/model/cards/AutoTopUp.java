package com.dorvono.peppersdk.model.cards;

import java.io.Serializable;

/**
 * Auto top-up settings of a card: when enabled, amount is added once the balance falls below
 * threshold.
 */
public class AutoTopUp implements Serializable {

    private Boolean enabled;
    private Integer amount;
    private Integer threshold;

    public AutoTopUp(boolean enabled, int amount, int threshold) {
        this.enabled = enabled;
        this.amount = amount;
        this.threshold = threshold;
    }

    /**
     * An unset flag reads as false.
     */
    public boolean getEnabled() {
        return enabled == null ? false : enabled;
    }
}
