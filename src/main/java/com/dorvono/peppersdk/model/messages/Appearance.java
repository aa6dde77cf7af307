/*
 * Holds a message's has-image flag, and the getter reads a flag that was never set as false rather
 * than null.
 */
package com.dorvono.peppersdk.model.messages;

import java.io.Serializable;

public class Appearance implements Serializable {
    private Boolean hasImage;

    /**
     *
     * @return
     *     The hasImage
     */
    public boolean getHasImage() {
        return hasImage == null ? false : hasImage;
    }

    /**
     *
     * @param hasImage
     *     The hasImage
     */
    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }
}
