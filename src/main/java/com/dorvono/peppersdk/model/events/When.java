/*
 * Wraps a single action time; getTimestamp returns the stored Date, null when unset.
 */
package com.dorvono.peppersdk.model.events;

import java.io.Serializable;
import java.util.Date;

/**
 * The time an action happened.
 */
public class When implements Serializable {

    private Date timestamp;

    public Date getTimestamp() {
        return timestamp;
    }
}
