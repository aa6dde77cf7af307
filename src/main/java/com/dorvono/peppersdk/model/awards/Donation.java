package com.dorvono.peppersdk.model.awards;

import java.io.Serializable;

/**
 * A value object for whether the perk may be donated to a cause.
 */
public class Donation implements Serializable {

    private Boolean enabled;

    /**
     * An unset flag reads as false.
     */
    public boolean getEnabled() { return enabled == null ? false : enabled; }
}
