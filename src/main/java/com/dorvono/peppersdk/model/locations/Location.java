package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;
import java.util.List;

/**
 * A tenant location (store). Serializable so it can travel in intents and bundles.
 */
public class Location implements Serializable {

    /**
     * The postal address: a short summary for lists, the full address, and a short maps link.
     */
    public static class Address implements Serializable {

        private String summary;
        private String address;
        private String googleMapsShortUrl;

        public String getSummary() {
            return summary == null ? "" : summary;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getGoogleMapsShortUrl() {
            return googleMapsShortUrl == null ? "" : googleMapsShortUrl;
        }
    }

    private String _id;
    private String title;
    private String description;
    private String tenantId;
    private String contactPhone;
    /**
     * Kilometres from the position sent with the request; absent when none was sent.
     */
    private Double distance;
    /**
     * Longitude first, then latitude.
     */
    private List<Double> geo;
    private Address address;
    private Services services;
    private Links links;
    private OpeningHours openingHours;
    private List<Beacon> beacons;

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public Double getDistance() {
        return distance;
    }

    /**
     * Element 0 is the longitude and element 1 the latitude.
     */
    public List<Double> getGeo() {
        return geo;
    }

    /**
     * A location without an address gives an empty one.
     */
    public Address getAddress() {
        return address == null ? new Address() : address;
    }

    /**
     * A location without links gives an empty Links, on which every link reads as disabled.
     */
    public Links getLinks() {
        return links == null ? new Links() : links;
    }

    /**
     * A location without opening hours gives an empty one, whose days read as empty strings.
     */
    public OpeningHours getOpeningHours() {
        return openingHours == null ? new OpeningHours() : openingHours;
    }

    /**
     * Null when the location lists no beacons.
     */
    public List<Beacon> getBeacons() {
        return beacons;
    }

    /**
     * The service flags follow Services' defaults when the location has no services: pre-order
     * and check-ins enabled, offline check-in disabled.
     */
    public boolean isPreOrderEnabled() {
        return services == null ? true : services.getPre_order();
    }

    public boolean isCheckInEnabled() {
        return services == null ? true : services.getCheckinEnabled();
    }

    public boolean isOfflineCheckInEnabled() {
        return services == null ? false : services.getOfflineCheckIn();
    }
}
