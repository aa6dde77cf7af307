/*
 * Holds the add-on manifest that the add-on service reads from JSON through Gson, with getters
 * that turn missing strings into empty strings and a missing interval into -1.
 */
package com.elnono.tenants.tenantname.network.addons;

public class AddOnManifest {

    private String title;
    private String url;
    private Integer interval;
    private Button button;

    /**
     * Button getters also map null to an empty string, so a manifest with no state makes
     * isButtonActive return false.
     */
    private static class Button {
        private String state;
        private String title;
        private String subtitle;

        public String getState() {
            return state == null ? "" : state;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getSubtitle() {
            return subtitle == null ? "" : subtitle;
        }
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public int getInterval() {
        return interval == null ? -1 : interval;
    }

    public Button getButton() {
        return button;
    }

    /**
     * These three accessors read button directly, so they throw NullPointerException when the
     * manifest has no button object, while getButton just returns null.
     */
    public String getButtonTitle() {
        return button.getTitle();
    }

    public String getButtonSubtitle() {
        return button.getSubtitle();
    }

    public boolean isButtonActive() {
        // Case-sensitive: only the exact string ACTIVE counts.
        return button.getState().equals("ACTIVE");
    }


}
