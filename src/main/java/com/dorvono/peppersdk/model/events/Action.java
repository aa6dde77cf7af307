/*
 * Describes one recorded event for a tenant: a raw type code, a free-form metadata map, its
 * context, its time and display details. The nested enum pairs each type code with a display
 * label, and getType resolves the stored string against it. The convenience getters dig into
 * metadata and context, giving empty strings or zero where nested values are missing.
 */
package com.dorvono.peppersdk.model.events;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

public class Action implements Serializable {

    /**
     * Each constant pairs a type code, which toString returns and getType matches, with a label
     * for display. For example, TYPE_DONATION uses the code CAUSE_GIFT.
     */
    public enum ActionType {
        TYPE_CARD_CREATED("CARD_CREATED","Payment Method Added"),
        TYPE_CARD_DELETED("CARD_DELETED","Payment Method Removed"),
        TYPE_PURCHASE("PURCHASE","Purchase"),
        TYPE_REWARD_EARNED("REWARD_EARNED","Stamp Earned"),
        TYPE_REWARD_BURNED("REWARD_BURNED","Reward Redeemed"),
        TYPE_TOPUP("TOPUP","Balance Topup"),
        TYPE_DONATION("CAUSE_GIFT","Reward Donated"),
        TYPE_USER_CREATED("USER_CREATED","Account Created"),
        TYPE_USER_ACTIVATED("USER_ACTIVATED","Account Activated"),
        TYPE_TRANSACTION_REFUND("REFUND","Transaction Refund"),
        TYPE_TOPUP_REFUND("TOPUP_REFUNDED","Topup Refund"),
        TYPE_USER_CREDITED("USER_CREDITED","Credit"),
        TYPE_ORDER_COMPLETED("ORDER_COMPLETED","Order Completed");

        String title;
        String displayName;
        ActionType(String title, String displayName) {
            this.title = title;
            this.displayName = displayName;
        }

        public String getDisplayName() { return displayName; }
        @Override public String toString() { return title; }
    }

    private String __v;
    private String _id;
    private String environment;
    private String tenantId;
    /**
     * Kept as the raw code string; getType converts it to an ActionType on every call.
     */
    private String type;
    private Map<String, Object> metadata;
    private Context context;
    private When when;
    private DisplayMetadata _displayMetadata;

    public String get__v() {
        return __v;
    }

    public void set__v(String __v) {
        this.__v = __v;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Scans the constants and compares each code with the stored string. A null or unknown type
     * yields null, so callers must handle that case. For example, a stored "REFUND" gives
     * TYPE_TRANSACTION_REFUND.
     */
    public ActionType getType() {
        for (ActionType actionType : ActionType.values()) {
            if (actionType.title.equals(this.type)) {
                return actionType;
            }
        }
        return null;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, Object> metadata) {
        this.metadata = metadata;
    }

    /**
     * Reads metadata.value.amount, and a missing value map or amount gives 0.0. It requires
     * metadata to be non-null, and the casts require a nested map and a Double; otherwise a
     * ClassCastException is thrown.
     */
    public double getAmount() {
        Map<String, Object> value = (Map<String, Object>)metadata.get("value");
        Double amount = value != null ? (Double)value.get("amount") : Double.valueOf(0.0);
        return amount != null ? amount : 0.0;
    }

    /**
     * Follows the same path as getAmount to reach metadata.value.currency, falling back to an
     * empty string.
     */
    public String getCurrency() {
        Map<String, Object> value = (Map<String, Object>)metadata.get("value");
        String currency = value != null ? (String)value.get("currency") : "";
        return currency == null ? "" : currency;
    }

    /**
     * The short code sits at the top level of metadata, not under value.
     */
    public String getTransactionCode() {
        String shortCode = (String)metadata.get("shortCode");
        return shortCode == null ? "" : shortCode;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * These context getters return an empty string when context or the nested object is null. A
     * present object whose title or name is null still yields null.
     */
    public String getLocationName() {
        return context != null && context.getLocation() != null ? context.getLocation().getTitle() : "";
    }

    public String getLocationId() {
        return context != null && context.getLocation() != null ? context.getLocation().getId() : "";
    }

    public String getTenantName() {
        return context != null&& context.getTenant() != null ? context.getTenant().getTitle() : "";
    }

    public String getCustomerName() {
        return context != null && context.getUser() != null ? context.getUser().getName() : "";
    }

    public When getWhen() {
        return when;
    }

    public void setWhen(When when) {
        this.when = when;
    }

    /**
     * Has no null check on when, so it requires when to be set.
     */
    public Date getTimestamp() {
        return getWhen().getTimestamp();
    }

    public DisplayMetadata getDisplayMetadata() {
        return _displayMetadata;
    }

}
