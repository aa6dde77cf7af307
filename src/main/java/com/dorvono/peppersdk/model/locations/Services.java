/*
 * Holds per-location service flags as nullable Booleans so that an unset flag falls back to a
 * default: pre-ordering and check-ins default to enabled, offline check-in to disabled.
 */
package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;

public class Services implements Serializable {

    private Boolean pre_order;
    private Boolean checkins;
    private Boolean offline_checkin;

    public boolean getPre_order() {
        return pre_order == null ? true: pre_order;
    }

    /**
     * The setters take primitives, so once a flag is set through them, it can no longer fall back
     * to its default.
     */
    public void setPre_order(boolean preOrderEnabled) {
        this.pre_order = preOrderEnabled;
    }

    public boolean getOfflineCheckIn() {
        return offline_checkin == null ? false : offline_checkin;
    }

    public void setOfflineCheckIn(boolean offlineCheckinEnabled) { this.offline_checkin = offlineCheckinEnabled; }

    public boolean getCheckinEnabled() { return checkins == null ? true : checkins; }

    public void setCheckinEnabled(boolean checkinEnabled) { this.checkins = checkinEnabled; }
}
