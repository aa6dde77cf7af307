package com.dorvono.peppersdk.model.awards;

import java.io.Serializable;

/**
 * One named template field, media item or colour of a perk.
 */
public class VisualisationPair implements Serializable {

    private String name;
    private String value;

    public String getName() { return name; }

    public String getValue() { return value; }
}
