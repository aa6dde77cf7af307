package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;

/**
 * A link from a location to an outside service, with the parameters that service needs (such as
 * a page name or handle).
 */
public class LocationExternalLink implements Serializable {

    private Boolean enabled;
    private String parameters;

    /**
     * An unset flag reads as false.
     */
    public boolean getEnabled() {
        return enabled == null ? false : enabled;
    }

    public String getParameters() {
        return parameters == null ? "" : parameters;
    }
}
