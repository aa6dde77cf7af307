/*
 * Describes each kind of CustomDialog as a fixed set of resource ids: an icon string, a title, a
 * body text and up to three button labels. CustomDialog stores the chosen constant in its
 * arguments Bundle and reads these ids in setupUi. For title and text, a non-empty id wins over
 * caller text; for buttons, caller-set text wins and otherwise a non-empty id makes that button
 * visible. The constant also keys the static list that stops a second dialog of the same type from
 * showing while one is open, and it selects the event some button clicks post.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import android.support.annotation.StringRes;

import com.elnono.tenants.tenantname.R;

/**
 * Constants travel through Bundle.putSerializable, which for an enum records the constant's name,
 * so renaming a constant changes what a recreated dialog reads back.
 */
public enum CustomDialogType {

    /**
     * No button ids are given because setupUi sets both labels for this type from formatted
     * amounts: button one shows the alternative top-up amount and button two the default, and
     * button two gets the main colours.
     */
    DIALOG_TOPUP(
            R.string.sli_money,
            R.string.dialog_top_up_title,
            R.string.dialog_top_up_text),
    DIALOG_ADD_CARD(
            R.string.sli_money,
            R.string.dialog_add_card_title,
            R.string.dialog_add_card_text,
            R.string.button_later,
            R.string.button_add_card),
    /**
     * Its clicks never reach caller listeners: button one posts a take-photo event and button two
     * a choose-photo event before the dialog dismisses.
     */
    DIALOG_CHANGE_PHOTO(
            R.string.sli_camera,
            R.string.dialog_change_photo_title,
            R.string.dialog_change_photo_text,
            R.string.button_take_photo,
            R.string.button_choose_photo),
    /**
     * The only type with three button ids. Button three gets the main colours, button two posts
     * take-photo and button three posts choose-photo, while button one goes to any caller
     * listener.
     */
    DIALOG_ADD_PHOTO(
            R.string.sli_camera,
            R.string.dialog_add_photo_title,
            R.string.dialog_add_photo_text,
            R.string.button_later,
            R.string.button_take_photo,
            R.string.button_choose_photo),
    DIALOG_PRE_ORDER_NOT_AVAILABLE(
            R.string.sli_preorder,
            R.string.dialog_preorder_not_available_title,
            R.string.empty,
            R.string.button_ok),
    DIALOG_UNABLE_TO_CHECKIN(
            R.string.sli_location,
            R.string.dialog_unable_to_checkin_title,
            R.string.empty,
            R.string.button_ok),
    /**
     * An empty icon id makes setupUi show the default title icon, provided no image URL was
     * passed.
     */
    DIALOG_OPENING_TIMES(
            R.string.empty,
            R.string.dialog_opening_times_title,
            R.string.empty,
            R.string.button_ok),
    /**
     * With title and text both empty, setupUi shows the title and text passed to newInstance; only
     * the OK label comes from here.
     */
    DIALOG_MESSAGE(
            R.string.empty,
            R.string.empty,
            R.string.empty,
            R.string.button_ok),
    DIALOG_CAUSES(
            R.string.empty,
            R.string.empty,
            R.string.empty,
            R.string.button_donate),
    DIALOG_NO_NETWORK(
            R.string.empty,
            R.string.dialog_no_network_title,
            R.string.dialog_no_network_text,
            R.string.button_ok),
    /**
     * The two-argument constructor leaves text and every button as R.string.empty, so no button
     * shows unless the caller sets button text before setupUi runs.
     */
    DIALOG_NOT_NEAREST_LOC(
            R.string.sli_location,
            R.string.dialog_not_nearest_location_title),
    DIALOG_REST_ERROR(
            R.string.empty,
            R.string.dialog_rest_error_title,
            R.string.empty,
            R.string.button_ok),
    DIALOG_UNKNOWN_ERROR(
            R.string.empty,
            R.string.dialog_unknown_error_title,
            R.string.dialog_unknown_error_text,
            R.string.button_ok),
    DIALOG_CARD_ERROR(
            R.string.sli_money,
            R.string.dialog_card_error_title,
            R.string.dialog_card_error_text,
            R.string.button_ok),
    DIALOG_TOP_UP_ERROR(
            R.string.sli_money,
            R.string.dialog_top_up_error_title,
            R.string.empty,
            R.string.button_ok),
    DIALOG_TOP_UP_SUCCESS(
            R.string.sli_money,
            R.string.dialog_top_up_success_title,
            R.string.empty,
            R.string.button_ok),
    DIALOG_DONATE_THANKS(
            R.string.empty,
            R.string.empty,
            R.string.dialog_donate_thanks_text,
            R.string.button_ok),
    DIALOG_PENDING_ACCOUNT(
            R.string.sli_user,
            R.string.dialog_pending_account_title,
            R.string.dialog_pending_account_text,
            R.string.button_send_new_activation),
    /**
     * setupUi passes this text resource to String.format with the default top-up amount as both
     * arguments.
     */
    DIALOG_AUTO_TOPUP(
            R.string.sli_money,
            R.string.dialog_auto_top_up_title,
            R.string.dialog_auto_top_up_text,
            R.string.button_cancel,
            R.string.button_ok),
    /**
     * setupUi formats this text with the default top-up amount as its single argument.
     */
    DIALOG_TOP_UP_NOW(
            R.string.sli_money,
            R.string.dialog_top_up_now_title,
            R.string.dialog_top_up_now_text,
            R.string.button_later,
            R.string.button_yes),
    DIALOG_NEAREST_PRE_ORDER(
            R.string.sli_preorder,
            R.string.dialog_nearest_preorder_title),
    /**
     * Button one posts a logout event instead of calling any caller listener.
     */
    DIALOG_LOGOUT(
            R.string.sli_user,
            R.string.dialog_logout_title,
            R.string.dialog_logout_text,
            R.string.button_logout),
    DIALOG_FORM_INCOMPLETE(
            R.string.empty,
            R.string.dialog_form_incomplete_title,
            R.string.dialog_form_incomplete_text,
            R.string.button_ok),
    DIALOG_VOUCHER_SUCCESS(
            R.string.sli_gift,
            R.string.dialog_voucher_success_title,
            R.string.empty,
            R.string.button_ok),
    DIALOG_REFERRAL_SUCCESS(
            R.string.sli_user,
            R.string.dialog_referral_success_title,
            R.string.empty,
            R.string.button_ok),
    DIALOG_REFERRAL_FAILURE(
            R.string.sli_user,
            R.string.dialog_referral_failure_title,
            R.string.empty,
            R.string.button_ok),
    DIALOG_CONFIRM_PREORDER(
            R.string.sli_preorder,
            R.string.dialog_confirm_preorder_title,
            R.string.empty,
            R.string.button_cancel,
            R.string.button_confirm),
    DIALOG_PREORDER_SUCCESS(
            R.string.sli_preorder,
            R.string.dialog_preorder_success_title,
            R.string.empty,
            R.string.button_ok),
    DIALOG_PREORDER_TIME_OUT(
            R.string.sli_preorder,
            R.string.dialog_preorder_time_out_title,
            R.string.dialog_preorder_time_out_text,
            R.string.button_ok,
            R.string.button_show_history),
    DIALOG_TOP_UP_TIME_OUT(
            R.string.sli_money,
            R.string.dialog_top_up_time_out_title,
            R.string.dialog_top_up_time_out_text,
            R.string.button_ok,
            R.string.button_show_history),
    /**
     * setButtonColors highlights button three if shown, else button two, and leaves a lone button
     * one undecorated, so here button two, the cancel label, gets the main colours.
     */
    DIALOG_AWARD_REDEMPTION_CONFIRMATION(
            R.string.empty,
            R.string.empty,
            R.string.dialog_award_redemption_confirmation_text,
            R.string.button_redeem,
            R.string.button_cancel),
    DIALOG_BAD_CARD_FORMAT(
            R.string.sli_money,
            R.string.dialog_bad_card_format_title,
            R.string.dialog_bad_card_format_text,
            R.string.button_ok),
    DIALOG_CONFIRM_BIRTHDATE(
            R.string.sli_user,
            R.string.dialog_birthdate_confirmation_title,
            R.string.empty,
            R.string.button_cancel,
            R.string.button_ok),
    DIALOG_BIRTHDATE_REMINDER(
            R.string.sli_user,
            R.string.dialog_birthdate_reminder_title,
            R.string.dialog_birthdate_reminder_text,
            R.string.button_cancel,
            R.string.button_ok),
    DIALOG_CONFIRM_DEFAULT_TIP(
            R.string.sli_money,
            R.string.dialog_default_tip_confirmation_title,
            R.string.empty,
            R.string.button_cancel,
            R.string.button_ok),
    DIALOG_UPDATE_DEFAULT_TIP(
            R.string.sli_money,
            R.string.dialog_default_tip_confirmation_title,
            R.string.empty,
            R.string.button_no,
            R.string.button_yes),
    DIALOG_USER_UPDATE_SUCCESS(
            R.string.sli_user,
            R.string.dialog_user_update_success_title,
            R.string.empty,
            R.string.button_ok),
    DIALOG_FACEBOOK_ERROR(
            R.string.sli_user,
            R.string.facebook_error_title,
            R.string.facebook_error_text,
            R.string.button_ok);

    /**
     * Each field holds a resource id. R.string.empty acts as the "no value" marker, since
     * CustomDialog compares against it rather than against zero.
     */
    private int iconRes;
    private int titleRes;
    private int textRes;
    private int buttonOneRes;
    private int buttonTwoRes;
    private int buttonThreeRes;

    /**
     * Each shorter constructor delegates to the next one, padding the missing trailing slots with
     * R.string.empty. For example, DIALOG_NOT_NEAREST_LOC's two ids become (icon, title, empty,
     * empty, empty, empty).
     */
    CustomDialogType(@StringRes int iconRes, int titleRes) {
        this(iconRes, titleRes, R.string.empty);
    }

    CustomDialogType(@StringRes int iconRes, int titleRes, int textRes) {
        this(iconRes, titleRes, textRes, R.string.empty);
    }

    CustomDialogType(@StringRes int iconRes, int titleRes, int textRes, int buttonOneRes) {
        this(iconRes, titleRes, textRes, buttonOneRes, R.string.empty);
    }

    CustomDialogType(@StringRes int iconRes, int titleRes, int textRes, int buttonOneRes, int buttonTwoRes) {
        this(iconRes, titleRes, textRes, buttonOneRes, buttonTwoRes, R.string.empty);
    }

    /**
     * Only this constructor assigns fields, so every constant ends up with all six set.
     */
    CustomDialogType(@StringRes int iconRes, int titleRes, int textRes, int buttonOneRes, int buttonTwoRes, int buttonThreeRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.buttonOneRes = buttonOneRes;
        this.buttonTwoRes = buttonTwoRes;
        this.buttonThreeRes = buttonThreeRes;
    }

    /**
     * The id names a string, not a drawable: setupUi passes it to TextView.setText on the title
     * icon view.
     */
    @StringRes
    public int getIconResource() {
        return iconRes;
    }

    public int getTitleResource() {
        return titleRes;
    }

    public int getTextResource() {
        return textRes;
    }

    public int getButtonOneResource() {
        return buttonOneRes;
    }

    public int getButtonTwoResource() {
        return buttonTwoRes;
    }

    /**
     * setupUi reads this only when no third-button text was set through setDialogButtonThreeText.
     */
    public int getButtonTheeResource() {
        return buttonThreeRes;
    }
}
