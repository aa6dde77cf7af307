/*
 * Builds the query parameters for a locations request as a string map, using a fluent builder.
 * Fields that were never set are left out of the map, so the request carries only the filters the
 * caller chose.
 */
package com.dorvono.peppersdk.utils;

import java.util.HashMap;

public class LocationsParams {

    public static class Builder {

        /**
         * These constants are the query parameter names used as map keys in build().
         */
        public static final String PER_PAGE = "per_page";
        public static final String PAGE = "page";
        public static final String SUMMARY = "summary";
        public static final String TITLE = "title";
        public static final String LAT = "lat";
        public static final String LONG = "long";

        // -5000 marks a value as unset; unset values are left out of the query
        private int perPage = -5000;
        private int page = -5000;
        private boolean summary = false;
        private String title = null;
        private double latitude = -5000, longitude = -5000;

        public Builder() {
        }

        public Builder setPerPage(int perPage) {
            this.perPage = perPage;
            return this;
        }

        public Builder setPage(int page) {
            this.page = page;
            return this;
        }

        public Builder setSummary(boolean summary) {
            this.summary = summary;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setLatitude(double lat) {
            this.latitude = lat;
            return this;
        }

        public Builder setLongitude(double lon) {
            this.longitude = lon;
            return this;
        }

        /**
         * Each call returns a new map. For example, setPage(2).setTitle("cafe") yields {page="2",
         * title="cafe"}.
         */
        public HashMap<String, String> build() {

            HashMap<String, String> queryMap = new HashMap<>();
            // Because -5000 is the unset marker, explicitly passing -5000 is treated the same as
            // never setting the value.
            if (perPage != -5000) {
                queryMap.put(PER_PAGE, String.valueOf(perPage));
            }

            if (page != -5000) {
                queryMap.put(PAGE, String.valueOf(page));
            }

            // Summary is sent only as "true". A false value is omitted rather than sent as
            // "false".
            if (summary) {
                queryMap.put(SUMMARY, "true");
            }

            if (title != null) {
                queryMap.put(TITLE, title);
            }

            // The double is compared exactly with the marker, and String.valueOf turns 51.5 into
            // "51.5".
            if (latitude != -5000) {
                queryMap.put(LAT, String.valueOf(latitude));
            }

            if (longitude != -5000) {
                queryMap.put(LONG, String.valueOf(longitude));
            }

            return queryMap;
        }

    }
}
