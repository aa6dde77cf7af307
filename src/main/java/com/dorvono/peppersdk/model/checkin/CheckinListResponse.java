package com.dorvono.peppersdk.model.checkin;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's current check-ins, most relevant first.
 */
public class CheckinListResponse {

    private List<Checkin> checkins;

    /**
     * A response without check-ins gives a new empty list.
     */
    public List<Checkin> getCheckins() {
        return checkins == null ? new ArrayList<Checkin>() : checkins;
    }
}
