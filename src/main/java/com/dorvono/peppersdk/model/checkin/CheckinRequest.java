package com.dorvono.peppersdk.model.checkin;

/**
 * Request body for a check-in. It has no getters or setters, so every field is fixed here.
 */
public class CheckinRequest {

    private String type;
    private String trigger;
    private String userId;
    private String locationId;

    public CheckinRequest(String type, String trigger, String userId, String locationId) {
        this.type = type;
        this.trigger = trigger;
        this.userId = userId;
        this.locationId = locationId;
    }
}
