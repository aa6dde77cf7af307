package com.dorvono.peppersdk.model.checkin;

/**
 * A check-in of the user at a location. type is "MANUAL" or "AUTO"; trigger is "GEO" or
 * "BEACON".
 */
public class Checkin {

    private String _id;
    private String locationTitle;
    private String type;
    private String trigger;

    public String get_id() {
        return _id;
    }

    public String getLocationTitle() {
        return locationTitle == null ? "" : locationTitle;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getTrigger() {
        return trigger == null ? "" : trigger;
    }
}
