/*
 * Holds one home-screen anchor button's configuration: a type string resolved once to an
 * AnchorButtonType, a free-text label and an action URL. Title, subtitle and text colour are
 * resource ids taken from the resolved type. The background choices depend on a selected flag the
 * caller passes in, so one instance serves both the selected and unselected states.
 */
package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

import com.elnono.tenants.tenantname.R;

public class AnchorButtonData {
    private AnchorButtonType type;
    private String label;
    private String url;

    public AnchorButtonData(String type, String label, String url) {
        this.type = getAnchorButtonType(type);
        this.label = label;
        this.url = url;
    }

    /**
     * Compares case-insensitively against each constant's type string in declaration order. For
     * example "checkin" resolves to CHECKIN, while null or an unmatched string such as "MENU"
     * falls through to UNKNOWN, so the type field is never null.
     */
    private AnchorButtonType getAnchorButtonType(String type) {
        for (AnchorButtonType anchorButtonType : AnchorButtonType.values()) {
            if (anchorButtonType.getType().equalsIgnoreCase(type)) {
                return anchorButtonType;
            }
        }
        return AnchorButtonType.UNKNOWN;
    }

    public AnchorButtonType getType() {
        return type;
    }

    public String getUrl() {
        // Returns an empty string in place of null, so callers can use the URL without a null
        // check.
        return url == null ? "" : url;
    }

    /**
     * Returns a resource name, not an id. AnchorButtonLayout looks the name up as a mipmap and
     * uses getBackgroundColor only when no such resource exists.
     */
    public String getBackgroundDrawableName(boolean selected) {
        return selected ? "selected_button_background" : "default_button_background";
    }

    @ColorRes
    public int getBackgroundColor(boolean selected) {
        return selected ? R.color.branding_homeScreenButtonSecondaryBGColour : R.color.branding_homeScreenButtonBGColour;
    }

    @ColorRes
    public int getTextColor() {
        return type.getTextColor();
    }

    public String getLabel() {
        return label;
    }

    @StringRes
    public int getTitle() {
        return type.getTitle();
    }

    /**
     * R.string.empty serves as the "no subtitle" value; the layout hides its subtitle view when it
     * receives that id.
     */
    @StringRes
    public int getSubtitle() {
        return type.getSubtitle();
    }

    /**
     * Each constant pairs its type string with title and subtitle string ids and a text colour id.
     * R.string.empty marks text a type does not supply; BALANCE, LOYALTY, CUSTOM and UNKNOWN
     * supply neither title nor subtitle.
     */
    public enum AnchorButtonType {
        HISTORY("HISTORY", R.string.history_anchorButtonTitle, R.string.empty, R.color.branding_homeScreenPreOrderButtonTextColour),
        LOCATIONS("LOCATIONS", R.string.copy_locationHomeButtonCopy, R.string.locations_anchorButtonSubtitle, R.color.branding_homeScreenPreOrderButtonTextColour),
        PRE_ORDER("PRE_ORDER", R.string.preorder_anchorButtonTitle, R.string.preorder_anchorButtonSubtitle, R.color.branding_homeScreenPreOrderButtonTextColour),
        CHECKIN("CHECKIN", R.string.checkin_anchorButtonTitle, R.string.empty, R.color.branding_homeScreenCheckinButtonTextColour),
        BALANCE("BALANCE", R.string.empty, R.string.empty, R.color.branding_homeScreenBalanceButtonTextColour),
        LOYALTY("LOYALTY", R.string.empty, R.string.empty, R.color.branding_homeScreenLoyaltyButtonTextColour),
        CUSTOM("CUSTOM", R.string.empty, R.string.empty, R.color.branding_homeScreenPreOrderButtonTextColour),
        UNKNOWN("", R.string.empty, R.string.empty, R.color.branding_homeScreenPreOrderButtonTextColour),;

        private final String type;
        private final int title;
        private final int subtitle;
        private final int textColor;

        private AnchorButtonType(String type, @StringRes int title, @StringRes int subtitle, @ColorRes int textColor) {
            this.type = type;
            this.title = title;
            this.subtitle = subtitle;
            this.textColor = textColor;
        }

        public int getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getSubtitle() {
            return subtitle;
        }

        public int getTextColor() {
            return textColor;
        }
    }
}
