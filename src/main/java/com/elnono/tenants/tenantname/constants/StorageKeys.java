/*
 * Key strings for values kept in persistent key-value storage. A stored value is found only by its
 * exact key, so changing a string here leaves data saved under the old one unread. The 20 keys are
 * currently all distinct.
 */
package com.elnono.tenants.tenantname.constants;

public class StorageKeys {
    public static final String SP_LOGGED_IN = "pepper_logged_in";
    public static final String SP_USER_ID = "pepper_userid";
    public static final String SP_TENANT_ID = "pepper_tenant_id";
    public static final String SP_LONG_LOC_RESP = "pepper_long_lr";
    public static final String SP_SHORT_LOC_RESP = "pepper_short_lr";
    public static final String SP_FAVOURITE_LOCATIONS = "pepper_fav_locations";
    public static final String SP_REF_CODE = "pepper_ref_code";
    public static final String SP_PAYMENT_METHOD_OBJECT = "pepper_payment_method_object";
    /**
     * This key, like gcmToken, rewards, currentCheckin, checkVersion, explainer, tutorial and
     * birthdateDialog, carries no "pepper_" prefix, so any handling keyed on that prefix would
     * skip it.
     */
    public static final String SP_CURRENT_ORDER_ID = "orderId";
    public static final String SP_IS_FACEBOOK_USER = "pepper_is_facebook_user";
    public static final String SP_USER_OBJECT = "pepper_user_object";
    public static final String SP_GCM_TOKEN = "gcmToken";
    public static final String SP_MOBILE_NUMBER = "pepper_mobile_number";
    public static final String SP_REWARDS = "rewards";
    public static final String SP_CURRENT_CHECKIN = "currentCheckin";
    public static final String SP_CHECK_VERSION = "checkVersion";
    public static final String SP_EXPLAINER = "explainer";
    public static final String SP_TUTORIAL = "tutorial";
    public static final String SP_TOKEN = "pepper_token";
    public static final String SP_SHOW_BIRTHDATE_DIALOG = "birthdateDialog";
}
