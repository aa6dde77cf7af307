package com.dorvono.peppersdk.model.causes;

/**
 * A cause that rewards can be donated to.
 */
public class Cause {

    private String _id;
    private String title;
    private String description;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }
}
