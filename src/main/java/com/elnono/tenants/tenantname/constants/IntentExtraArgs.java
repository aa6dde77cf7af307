/*
 * Key strings under which values are put into and read back from intent extras or argument
 * bundles. A sender and a receiver must use the same constant, because a missing key yields no
 * value rather than an error.
 */
package com.elnono.tenants.tenantname.constants;

public class IntentExtraArgs {
    public static final String ARG_MENU = "menu";
    /**
     * ARG_PAYPAL and ARG_PAYMENT_METHOD hold the same string, so in one bundle they address a
     * single entry: the value written last wins, and either constant reads it.
     */
    public static final String ARG_PAYPAL =  "paymentMethod";
    public static final String ARG_PAYMENT_METHOD = "paymentMethod";
    public static final String ARG_TIP = "tip";
    public static final String ARG_HISTORY = "history";
    public static final String ARG_AWARD = "award";
    public static final String ARG_LOCATION = "location";
    public static final String ARG_PRODUCTS = "products";
    public static final String ARG_PRODUCT = "product";
    public static final String ARG_EDITING_FAVOURITE = "editing";
    public static final String ARG_TITLE = "title";
    public static final String ARG_TYPE = "type";
    public static final String ARG_VALUE = "value";
    public static final String ARG_ACTION = "action";
    public static final String ARG_BASKET = "basket";
    public static final String ARG_DESCRIPTION = "description";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_CODE = "code";
    public static final String ARG_MUST_UPDATE = "mustUpdate";
    public static final String ARG_LOCATIONS = "locations";
    public static final String ARG_BARCODE_FORMAT = "barcodeFormat";
    public static final String ARG_MOBILE_NUMBER = "mobileNumber";

    public static final String ARG_FRAGMENT_TAG = "fragmentTag";
}
