package com.dorvono.peppersdk.model.awards;

import java.io.Serializable;

/**
 * Serializable model of a perk award. Most derived getters read progress, redemption or
 * visualisation directly, so those must be set before they are called.
 */
public class Award implements Serializable {
    private String _id;
    private String tenantId;
    private String perkId;
    private String terms;
    private String title;
    private String type;
    private Integer priority;
    private Donation donation;
    private Progress progress;
    private Visualisation visualisation;
    private Redemption redemption;

    // Basic data

    /**
     * Returns the unique ID of the received award.
     */
    public String get_id() { return _id; }
    public void set_id(String _id) { this._id = _id; }

    /**
     * Returns the id of the tenant owning the award.
     */
    public String getTenantId() { return tenantId; }
    public void setTenantId(String tenantId) { this.tenantId = tenantId; }

    /**
     * Returns the id of the perk.
     */
    public String getPerkId() { return perkId; }
    public void setPerkId(String perkId) { this.perkId = perkId; }

    /**
     * Returns the award type according to the {@link AwardType} enum.
     */
    public AwardType getAwardType() {
        // Matches the exact, case-sensitive title. A null or unrecognised type maps to UNKNOWN.
        if (this.type != null) {
            for (AwardType type : AwardType.values()) {
                if (type.getTitle().equals(this.type)) {
                    return type;
                }
            }
        }
        return AwardType.UNKNOWN;
    }
    /**
     * Stores only the title string, and a null awardType throws.
     */
    public void setAwardType(AwardType awardType) { this.type = awardType.getTitle(); }

    /**
     * Returns perk title.
     */
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    /**
     * Returns perk terms and conditions.
     */
    public String getTerms() { return terms; }
    public void setTerms(String terms) { this.terms = terms; }

    /**
     * Returns {@code true} if the perk has any terms and conditions associated.
     */
    public boolean hasTerms() { return terms != null && !terms.isEmpty(); }

    /**
     * Returns perk priority, or 0 if none is set.
     */
    public int getPriority() { return priority == null ? 0 : priority; }
    public void setPriority(Integer priority) { this.priority = priority; }

    /**
     * Returns the {@link Donation} object for the perk.
     */
    public Donation getDonation() { return donation; }
    public void setDonation(Donation donation) { this.donation = donation; }

    /**
     * Returns {@code true} if a donation is present and enabled for the perk.
     */
    public boolean isDonationEnabled() { return donation != null && donation.getEnabled(); }

    /**
     * Returns the {@link Progress} object for the perk, which holds the available units and the
     * progress towards the next unit.
     */
    public Progress getProgress() { return progress; }
    public void setProgress(Progress progress) { this.progress = progress; }


    // Post-processed data

    /**
     * Returns the number of fully accrued award units.
     */
    public int getCompleteUnitsCount() { return progress.getAvailable(); }

    /**
     * Returns the number of partially accrued award units (0 or 1).
     */
    public int getIncompleteUnitsCount() { return (progress.getCurrent() > 0) ? 1 : 0; };

    /**
     * Returns the total number of award units.
     */
    public int getTotalUnitsCount() { return getCompleteUnitsCount() + getIncompleteUnitsCount(); }

    /**
     * Returns the value of one award unit.
     */
    public int getPointsPerUnit() { return progress.getLimit(); }
    /**
     * Returns the visit value acrued towards next award unit.
     */
    public int getProgressOnIncompleteUnit() { return progress.getCurrent(); }

    /**
     * Returns the visit value remaining to complete the next award unit.
     */
    public int getRemainingPointsOnIncompleteUnit() { return progress.getRemainder(); }


    // In built models

    /**
     * Returns the {@link Visualisation} object for the perk, which holds information about the
     * colours, template fields and media for the perk.
     */
    public Visualisation getVisualisation() { return visualisation; }
    public void setVisualisation(Visualisation visualisation) { this.visualisation = visualisation; }

    /**
     * Returns the {@link Redemption} object for the perk.
     */
    public Redemption getRedemption() { return redemption; }
    public void setRedemption(Redemption redemption) { this.redemption = redemption; }

    /**
     * Returns the redemption type according to the {@link RedemptionType} enum.
     */
    public RedemptionType getRedemptionType() {
        // Throws if redemption is null. A missing or unrecognised type gives UNKNOWN.
        String redemptionType = redemption.getType();
        if (redemptionType != null) {
            for (RedemptionType type : RedemptionType.values()) {
                if (type.getTitle().equals(redemptionType)) {
                    return type;
                }
            }
        }
        return RedemptionType.UNKNOWN;
    }

    public boolean canBeRedeemedMultipleTimes() { return redemption.getMulti(); }
    public String getRedemptionCode() { return redemption.getToken(); }


    // Visualisation

    /**
     * The types of perk that can be retrieved.
     */
    public enum AwardType {
        AD_HOC("AD_HOC", false),

        LEVEL("LEVEL", false),

        PSEUDO_CURRENCY("PSEUDO_CURRENCY", true),

        DISCOUNT_PERCENTAGE("DISCOUNT_PERCENTAGE", false),

        /**
         * An {@link AwardType} indicating the perk is of an unknown or unexpected type.
         */
        UNKNOWN("", false);

        private final String title;
        private final Boolean showOverlayText;

        AwardType(String title, boolean showOverlayText) {
            this.title = title;
            this.showOverlayText = showOverlayText;
        }

        public String getTitle() { return title; }

        /**
         * Returns the default show overlay text value for a given perk type.
         */
        public boolean getShowOverlayText() {
            return showOverlayText;
        }
    }

    public enum RedemptionType {
        AUTO("AUTO"),

        VOUCHER("VOUCHER"),

        CODE_39("CODE_39"),

        CODE_PDF417("CODE_PDF417"),

        CODE_QR("CODE_QR"),

        /**
         * The redemption type is of an unknown or unexpected type.
         */
        UNKNOWN("");

        private final String title;

        RedemptionType(String title) {
            this.title = title;
        }

        public String getTitle() { return title; }
    }

    /**
     * Built only from tenantId and perkId; null ids appear as the text "null" in the path.
     */
    public String getHomeScreenButtonBackgroundImageURL() {
        return String.format("http://media.vendor.example/tenants/%s/perks/%s/anchorButtonBackground.jpg",
                this.tenantId, this.perkId);
    }

    public String getLoyaltyButtonPrimaryLabel(String currencySymbol) {
        return formatLoyaltyButtonLabel(visualisation.getHomeScreenButtonPrimaryLabel(), currencySymbol);
    }

    public String getLoyaltyButtonSecondaryLabel(String currencySymbol) {
        return formatLoyaltyButtonLabel(visualisation.getHomeScreenButtonSecondaryLabel(), currencySymbol);
    }

    /**
     * Each comma-separated part is formatted on its own and rejoined with commas. split drops
     * trailing empty parts, so "a,b," becomes "a,b". A missing label arrives as "" and stays "".
     */
    private String formatLoyaltyButtonLabel(String label, String currencySymbol) {
        StringBuilder formattedLabel = new StringBuilder();
        String[] sublabels = label.split(",");
        for (int i = 0; i < sublabels.length; i++) {
            String sublabel = sublabels[i];
            if (i != 0) {
                formattedLabel.append(",");
            }
            formattedLabel.append(formatSublabel(sublabel, currencySymbol));
        }
        return formattedLabel.toString();
    }

    private String formatSublabel(String sublabel, String currencySymbol) {
        // {{available}} wins over {{current}}. A part with both keeps {{current}} as literal text.
        // {{s}}/{{S}} follow the count of the placeholder found. Example: 1 available turns
        // "{{available}} reward{{s}}" into "1 reward".
        if (sublabel.contains("{{available}}")) {
            int availableUnits = this.getCompleteUnitsCount();
            sublabel = sublabel.replace("{{s}}", availableUnits != 1 ? "s" : "");
            sublabel = sublabel.replace("{{S}}", availableUnits != 1 ? "S" : "");
            sublabel = sublabel.replace("{{available}}", String.valueOf(availableUnits));
        } else if (sublabel.contains("{{current}}")) {
            int partialPoints = this.getProgressOnIncompleteUnit();
            sublabel = sublabel.replace("{{s}}", partialPoints != 1 ? "s" : "");
            sublabel = sublabel.replace("{{S}}", partialPoints != 1 ? "S" : "");
            sublabel = sublabel.replace("{{current}}", String.valueOf(partialPoints));
        }

        // Complete units are treated as hundredths. Example: 250 units with "£" gives "£2.50". The
        // decimal separator follows the default locale. Because the text is already split, a comma
        // here does not create a new part.
        if (sublabel.contains("{{currency}}")) {
            int availableUnits = this.getCompleteUnitsCount();
            sublabel = sublabel.replace("{{currency}}", String.format("%s%.02f", currencySymbol, availableUnits / 100.0f));
        }

        return sublabel;
    }

    public int getHomeScreenButtonTextColour() {
        return visualisation.getHomeScreenButtonTextColour();
    }

    /**
     * Any complete unit selects the image for a full unit (points per unit). Otherwise the image
     * for the current progress is used. Example: available 0, current 4 gives cardBackground4.jpg.
     */
    public String getCardBackgroundImageURL() {
        int points;
        if (this.getCompleteUnitsCount() > 0) {
            points = this.getPointsPerUnit();
        } else {
            points = this.getProgressOnIncompleteUnit();
        }

        return String.format("http://media.vendor.example/tenants/%s/perks/%s/cardBackground%d.jpg", this.tenantId, this.perkId, points);
    }

    public boolean canShowStacked() {
        return visualisation.canShowStacked();
    }

    public String getStackedLabel() {
        String label = visualisation.getStackedLabel();
        // Plural suffix follows complete units only, even where the label shows {{current}} or
        // {{remainder}}.
        if (this.getCompleteUnitsCount() != 1) {
            label = label.replace("{{s}}", "s");
            label = label.replace("{{S}}", "S");
        } else {
            label = label.replace("{{s}}", "");
            label = label.replace("{{S}}", "");
        }
        label = label.replace("{{available}}", String.valueOf(this.getCompleteUnitsCount()));
        label = label.replace("{{remainder}}", String.valueOf(this.getRemainingPointsOnIncompleteUnit()));
        label = label.replace("{{current}}", String.valueOf(this.getProgressOnIncompleteUnit()));
        return  label;
    }

    public String getRedeemButtonLabel() {
        return visualisation.getRedeemButtonLabel();
    }

    public int getRedeemButtonBackgroundColour() {
        return visualisation.getRedeemButtonBackgroundColour();
    }

    public int getRedeemButtonTextColour() {
        return visualisation.getRedeemButtonTextColour();
    }

    public String getDonateButtonLabel() {
        return visualisation.getDonateButtonLabel();
    }

    public int getDonateButtonBackgroundColour() {
        return visualisation.getDonateButtonBackgroundColour();
    }

    public int getDonateButtonTextColour() {
        return visualisation.getDonateButtonTextColour();
    }

    public int getTermsButtonBackgroundColour() {
        return visualisation.getTermsButtonBackgroundColour();
    }

    public int getTermsButtonTextColour() {
        return visualisation.getTermsButtonTextColour();
    }

    public int getCardOverlayTextColour() {
        return visualisation.getCardOverlayTextColour();
    }
}
