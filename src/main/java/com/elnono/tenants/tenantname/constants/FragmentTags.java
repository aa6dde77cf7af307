/*
 * String constants that give each screen of the app a fixed tag. Code that uses them matches by
 * string value, so two constants with the same value could not be told apart; the 34 values here
 * are currently all distinct. Changing a value changes the identity that any saved or compared tag
 * is looked up by.
 */
package com.elnono.tenants.tenantname.constants;

public class FragmentTags {
    public static final String FRAG_MAIN = "fragMain";
    public static final String FRAG_LOCATIONS = "fragLocations";
    /**
     * The value is "fragLoyalty", shorter than the constant name, so anything matching on the
     * literal must use this exact string.
     */
    public static final String FRAG_LOYALTY_CARDS = "fragLoyalty";
    public static final String FRAG_VOUCHERS = "fragVouchers";
    public static final String FRAG_FAVOURITES = "fragFavourites";
    public static final String FRAG_HISTORY = "fragHistory";
    public static final String FRAG_ACCOUNT = "fragAccount";

    public static final String FRAG_ACTION_DETAILS = "fragActionDetails";
    public static final String FRAG_MENU_CATEGORY = "fragMenuCategory";
    /**
     * This value and FRAG_CUSTOMIZE_BASKET_ITEM's lack the "frag" prefix the other tags share, so
     * a test for that prefix would not match them.
     */
    public static final String FRAG_CUSTOMIZE_FAVOURITE = "customizeFavourite";
    public static final String FRAG_ADD_FAVOURITES = "fragAddFavourites";
    public static final String FRAG_EDIT_FAVOURITES = "fragEditFavourites";
    public static final String FRAG_PREORDER = "fragPreOrder";
    public static final String FRAG_CUSTOMIZE_BASKET_ITEM = "customizeBasketItem";
    public static final String FRAG_VIEW_BASKET = "fragViewBasket";
    public static final String FRAG_VIEW_ACTIVE_ORDER = "fragViewActiveOrder";
    public static final String FRAG_USER_DETAILS = "fragUserDetails";
    public static final String FRAG_PAYMENT_METHODS = "fragPaymentMethods";
    public static final String FRAG_VIEW_REGISTERED_PAYMENT_METHOD = "fragViewRegisteredPaymentMethod";
    public static final String FRAG_REGISTER_PAYMENT_METHOD = "fragRegisterPaymentMethod";
    public static final String FRAG_VIEW_LOYALTY_CARD = "fragViewLoyaltyCard";
    public static final String FRAG_PREFERENCES = "fragPreferences";
    public static final String FRAG_REFER = "fragRefer";
    public static final String FRAG_ABOUT = "fragAbout";
    public static final String FRAG_LOGIN = "fragLogin";
    public static final String FRAG_SIGN_UP = "fragSignUp";

    public static final String FRAG_PASSWORD_RESET = "fragPasswordReset";
    public static final String FRAG_LOCATIONS_DETAILS = "fragLocationsDetails";
    public static final String FRAG_DEBUG = "fragDebug";

    public static final String FRAG_MESSAGE = "fragMessage";

    public static final String FRAG_MARKDOWN = "fragMarkdown";

    public static final String FRAG_WELCOME = "fragWelcome";
    public static final String FRAG_ACTIVATION = "fragActivation";
    /**
     * FRAG_RESET and FRAG_PASSWORD_RESET hold different strings, so the two tags are not
     * interchangeable.
     */
    public static final String FRAG_RESET = "fragReset";
}
