package com.dorvono.peppersdk.model.awards;

import java.io.Serializable;

/**
 * A value object for how the perk is redeemed: the type (see Award.RedemptionType), whether it can
 * be redeemed more than once, and the code to show.
 */
public class Redemption implements Serializable {

    private String type;
    private Boolean multi;
    private String token;

    public String getType() { return type; }

    /**
     * An unset flag reads as false.
     */
    public boolean getMulti() { return multi == null ? false : multi; }

    public String getToken() { return token; }
}
