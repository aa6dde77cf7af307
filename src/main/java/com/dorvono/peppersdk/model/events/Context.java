/*
 * Groups three optional nested parts of an action: a location with title and id, a tenant title
 * and a user name. Every getter returns its field unchanged, so any part may be null.
 */
package com.dorvono.peppersdk.model.events;

import java.io.Serializable;

/**
 * Where an action happened and for whom. Each part may be absent.
 */
public class Context implements Serializable {

    public static class Location implements Serializable {

        private String title;
        private String id;

        public String getTitle() {
            return title;
        }

        public String getId() {
            return id;
        }
    }

    public static class Tenant implements Serializable {

        private String title;

        public String getTitle() {
            return title;
        }
    }

    public static class User implements Serializable {

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Unlike many models here, no getter swaps in an empty object for a missing part, so check
     * each for null.
     */
    private Location location;
    private Tenant tenant;
    private User user;

    public Location getLocation() {
        return location;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public User getUser() {
        return user;
    }
}
