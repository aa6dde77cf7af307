/*
 * Holds optional external links for a location, one per service, each a LocationExternalLink. Each
 * Enabled check is true only when that link exists and reports itself enabled, so callers can
 * decide whether to show a service without a separate null test.
 */
package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;

public class Links implements Serializable {

    /**
     * A field stays null until it is set, and its getter then returns null, unlike the Enabled
     * checks.
     */
    private LocationExternalLink citymapper;
    private LocationExternalLink hailo;
    private LocationExternalLink uber;
    private LocationExternalLink twitter;
    private LocationExternalLink facebook;
    private LocationExternalLink foursquare;
    private LocationExternalLink instagram;

    public LocationExternalLink getFoursquare() {
        return foursquare;
    }

    public void setFoursquare(LocationExternalLink foursquare) {
        this.foursquare = foursquare;
    }

    public LocationExternalLink getInstagram() { return instagram; }

    public void setInstagram(LocationExternalLink instagram) { this.instagram = instagram; }

    public LocationExternalLink getCitymapper() {
        return citymapper;
    }

    /**
     * Assigns the citymapper link; the class has no other setter for citymapper.
     */
    public void setLocationExternalLink(LocationExternalLink locationExternalLink) {
        this.citymapper = locationExternalLink;
    }

    public LocationExternalLink getHailo() {
        return hailo;
    }

    public void setHailo(LocationExternalLink hailo) {
        this.hailo = hailo;
    }

    public LocationExternalLink getUber() {
        return uber;
    }

    public void setUber(LocationExternalLink uber) {
        this.uber = uber;
    }

    public LocationExternalLink getTwitter() {
        return twitter;
    }

    public void setTwitter(LocationExternalLink twitter) {
        this.twitter = twitter;
    }

    public LocationExternalLink getFacebook() {
        return facebook;
    }

    public void setFacebook(LocationExternalLink facebook) {
        this.facebook = facebook;
    }

    /**
     * A null link short-circuits to false before getEnabled is called.
     */
    public boolean citymapperEnabled() {
        return citymapper != null && citymapper.getEnabled();
    }

    public boolean hailoEnabled() {
        return hailo != null && hailo.getEnabled();
    }

    public boolean uberEnabled() {
        return uber != null && uber.getEnabled();
    }

    public boolean twitterEnabled() {
        return twitter != null && twitter.getEnabled();
    }

    public boolean facebookEnabled() {
        return facebook != null && facebook.getEnabled();
    }

    public boolean foursquareEnabled() { return foursquare != null && foursquare.getEnabled(); }

    public boolean instagramEnabled() { return instagram != null && instagram.getEnabled(); }

}
