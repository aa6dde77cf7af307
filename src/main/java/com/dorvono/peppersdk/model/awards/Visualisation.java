/*
 * Holds a perk's display settings as three lists of name/value pairs and answers lookups for
 * specific settings by fixed key names. On the first lookup the templates, media and colours lists
 * are merged into one table, and each later lookup reads that table. Labels come back as an empty
 * string when a key is absent. Colours come back as 0 when a key is absent; otherwise the colour
 * text is parsed into an Android colour int.
 */
package com.dorvono.peppersdk.model.awards;

import android.graphics.Color;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * A value object for the perk colours, template fields and media.
 */
public class Visualisation implements Serializable {

    private Boolean canShowStacked;
    /**
     * These lists start empty, so lookups on a fresh object merge nothing and return the fallback
     * values.
     */
    private List<VisualisationPair> templates = new ArrayList<>();
    private List<VisualisationPair> media = new ArrayList<>();
    private List<VisualisationPair> colours = new ArrayList<>();

    /**
     * Each value is the exact, case-sensitive pair name looked up in the merged table.
     */
    private static final String HOME_SCREEN_BUTTON_BACKGROUND_IMAGE_URL = "loyaltyButtonBackground";
    private static final String HOME_SCREEN_BUTTON_PRIMARY_LABEL = "loyaltyButtonPrimary";
    private static final String HOME_SCREEN_BUTTON_SECONDARY_LABEL = "loyaltyButtonSecondary";
    private static final String HOME_SCREEN_BUTTON_TEXT_COLOR = "loyaltyButtonTextColour";
    private static final String CARD_BACKGROUND_IMAGE_URL = "cardBackground";
    private static final String CARD_OVERLAY_TEXT_COLOR = "overlayTextColour";
    private static final String STACKED_LABEL = "stackedLabel";
    private static final String REDEEM_BUTTON_LABEL = "redemptionButtonLabel";
    private static final String REDEEM_BUTTON_BACKGROUND_COLOUR = "redeemButtonBackgroundColour";
    private static final String REDEEM_BUTTON_TEXT_COLOUR = "redeemButtonTextColour";
    private static final String DONATE_BUTTON_LABEL = "donateButtonLabel";
    private static final String DONATE_BUTTON_BACKGROUND_COLOUR = "donateButtonBackgroundColour";
    private static final String DONATE_BUTTON_TEXT_COLOUR = "donateButtonTextColour";
    private static final String TERMS_BUTTON_BACKGROUND_COLOUR = "infoButtonBackgroundColour";
    private static final String TERMS_BUTTON_TEXT_COLOUR = "infoButtonTextColour";

    /**
     * Stays null until the first lookup builds it; once built, it is never rebuilt or cleared.
     */
    private Map<String, String> allPairsTable;

    /**
     * A missing flag reads as false.
     */
    public boolean canShowStacked() { return canShowStacked == null ? false : canShowStacked; }
    public void setCanShowStacked(boolean canShowStacked) { this.canShowStacked = canShowStacked; }

    /**
     * Returns template fields for the perk.
     */
    public List<VisualisationPair> getTemplates() { return templates; }
    /**
     * Replacing a list after the first lookup does not change lookup results, since the merged
     * table is kept.
     */
    public void setTemplates(List<VisualisationPair> templates) { this.templates = templates; }

    /**
     * Returns media and imagery associated with this perk.
     */
    public List<VisualisationPair> getMedia() { return media; }
    public void setMedia(List<VisualisationPair> media) { this.media = media; }

    /**
     * Returns colours for the perk.
     */
    public List<VisualisationPair> getColours() { return colours; }
    public void setColours(List<VisualisationPair> colours) { this.colours = colours; }

    /**
     * Label getters return an empty string for an absent key, and colour getters return 0.
     */
    public String getHomeScreenButtonBackgroundImageURL() { return getLabelForName(HOME_SCREEN_BUTTON_BACKGROUND_IMAGE_URL); }
    public String getHomeScreenButtonPrimaryLabel() { return getLabelForName(HOME_SCREEN_BUTTON_PRIMARY_LABEL); }
    public String getHomeScreenButtonSecondaryLabel() { return getLabelForName(HOME_SCREEN_BUTTON_SECONDARY_LABEL); }
    public int getHomeScreenButtonTextColour() { return getColourForName(HOME_SCREEN_BUTTON_TEXT_COLOR); }
    public String getCardBackgroundImageURL() { return getLabelForName(CARD_BACKGROUND_IMAGE_URL); }
    public String getStackedLabel() { return getLabelForName(STACKED_LABEL); }
    public String getRedeemButtonLabel() { return getLabelForName(REDEEM_BUTTON_LABEL); }
    public int getRedeemButtonBackgroundColour() { return getColourForName(REDEEM_BUTTON_BACKGROUND_COLOUR); }
    public int getRedeemButtonTextColour() { return getColourForName(REDEEM_BUTTON_TEXT_COLOUR); }
    public String getDonateButtonLabel() { return getLabelForName(DONATE_BUTTON_LABEL); }
    public int getDonateButtonBackgroundColour() { return getColourForName(DONATE_BUTTON_BACKGROUND_COLOUR); }
    public int getDonateButtonTextColour() { return getColourForName(DONATE_BUTTON_TEXT_COLOUR); }
    public int getTermsButtonBackgroundColour() { return getColourForName(TERMS_BUTTON_BACKGROUND_COLOUR); }
    public int getTermsButtonTextColour() { return getColourForName(TERMS_BUTTON_TEXT_COLOUR); }
    public int getCardOverlayTextColour() { return getColourForName(CARD_OVERLAY_TEXT_COLOR); }

    private int getColourForName(String name) {
        // 0 is returned when the name is absent, which as an Android colour int is fully
        // transparent.
        int color = 0;
        String colourText = getValueForName(name);
        if (colourText != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", e.g. "#FF0000"
            // gives 0xFFFF0000, and throws IllegalArgumentException on text it cannot parse.
            color = Color.parseColor(colourText);
        }
        return color;
    }

    private String getLabelForName(String name) {
        String label = getValueForName(name);
        if (label == null) {
            label = "";
        }
        return label;
    }

    // Lazily merges all pairs into a single lookup table on first access
    private String getValueForName(String name) {
        if (allPairsTable == null) {
            initialiseAllPairsTable();
        }
        return allPairsTable.get(name);
    }

    private void initialiseAllPairsTable() {
        // Lists are added in the order templates, media, colours, so on a duplicate name the later
        // list's value wins. For example, a name present in both templates and colours resolves to
        // the colour value.
        allPairsTable = new Hashtable<>();
        addAllPairsToTable(templates);
        addAllPairsToTable(media);
        addAllPairsToTable(colours);
    }

    private void addAllPairsToTable(List<VisualisationPair> pairs) {
        for (VisualisationPair pair : pairs) {
            // Hashtable rejects null keys and values, so a pair with a null name or value throws
            // NullPointerException here.
            allPairsTable.put(pair.getName(), pair.getValue());
        }
    }
}
