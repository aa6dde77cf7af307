package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;

/**
 * Opening hours as display text per day, e.g. "9:00 - 17:00" or "Closed". A missing day reads as
 * an empty string.
 */
public class OpeningHours implements Serializable {

    private String monday;
    private String tuesday;
    private String wednesday;
    private String thursday;
    private String friday;
    private String saturday;
    private String sunday;

    public String getMonday() { return monday == null ? "" : monday; }

    public String getTuesday() { return tuesday == null ? "" : tuesday; }

    public String getWednesday() { return wednesday == null ? "" : wednesday; }

    public String getThursday() { return thursday == null ? "" : thursday; }

    public String getFriday() { return friday == null ? "" : friday; }

    public String getSaturday() { return saturday == null ? "" : saturday; }

    public String getSunday() { return sunday == null ? "" : sunday; }
}
