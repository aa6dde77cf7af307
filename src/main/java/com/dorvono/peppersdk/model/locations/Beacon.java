package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;

/**
 * A beacon installed at a location, identified by its major and minor numbers.
 */
public class Beacon implements Serializable {

    private Integer major;
    private Integer minor;

    public Integer getMajor() {
        return major;
    }

    public Integer getMinor() {
        return minor;
    }
}
