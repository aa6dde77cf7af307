/*
 * Turns screen requests from the app's features into navigation. Most methods build a fragment
 * through its newInstance factory and hand it to the injected FragmentNavigationManager, using one
 * of three calls: openAsRoot, openOnTopOfRoot or open. The remaining methods work through the
 * injected BaseActivity: they start whole activities with Intents, launch outside apps for a URL,
 * an e-mail or a phone number, or forward dialog and swipe-to-refresh requests to it. Both
 * collaborators are fixed at construction, so every call acts on the activity this instance was
 * built for, and no other state is kept.
 */
package com.elnono.tenants.tenantname.commons;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Browser;
import android.support.v4.widget.SwipeRefreshLayout;

import com.elnono.tenants.tenantname.dagger.PerActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.main.about.AboutFragment;
import com.elnono.tenants.tenantname.features.main.account.AccountFragment;
import com.elnono.tenants.tenantname.features.main.debug.DebugFragment;
import com.elnono.tenants.tenantname.features.main.history.actiondetails.ActionDetailsFragment;
import com.elnono.tenants.tenantname.features.main.history.actionslist.HistoryFragment;
import com.elnono.tenants.tenantname.features.main.home.HomeFragment;
import com.elnono.tenants.tenantname.features.main.locations.locationdetails.LocationDetailsFragment;
import com.elnono.tenants.tenantname.features.main.locations.locationslist.LocationsFragment;
import com.elnono.tenants.tenantname.features.main.loyalty.rewards.RewardsFragment;
import com.elnono.tenants.tenantname.features.main.markdown.MarkdownFragment;
import com.elnono.tenants.tenantname.features.main.payments.methoddetails.PaymentMethodDetailsFragment;
import com.elnono.tenants.tenantname.features.main.payments.methodslist.PaymentMethodsAdapter;
import com.elnono.tenants.tenantname.features.main.payments.methodslist.PaymentMethodsFragment;
import com.elnono.tenants.tenantname.features.main.payments.registermethod.RegisterPaymentMethodFragment;
import com.elnono.tenants.tenantname.features.main.preferences.PreferencesFragment;
import com.elnono.tenants.tenantname.features.main.refer.ReferFragment;
import com.elnono.tenants.tenantname.features.main.userdetails.UserDetailsFragment;
import com.elnono.tenants.tenantname.features.main.vouchers.VouchersFragment;
import com.elnono.tenants.tenantname.features.preorder.PreOrderActivity;
import com.elnono.tenants.tenantname.features.preorder.activeorder.ActiveOrderFragment;
import com.elnono.tenants.tenantname.features.preorder.basket.BasketFragment;
import com.elnono.tenants.tenantname.features.preorder.basket.PreorderBasket;
import com.elnono.tenants.tenantname.features.preorder.customize.basketitem.CustomizeBasketItemFragment;
import com.elnono.tenants.tenantname.features.preorder.customize.favourite.CustomizeFavouriteFragment;
import com.elnono.tenants.tenantname.features.preorder.favourites.add.AddFavouritesFragment;
import com.elnono.tenants.tenantname.features.preorder.favourites.edit.EditFavouritesFragment;
import com.elnono.tenants.tenantname.features.preorder.main.PreOrderFragment;
import com.elnono.tenants.tenantname.features.tutorial.TutorialActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.elnono.tenants.tenantname.features.welcome.activation.ActivationFragment;
import com.elnono.tenants.tenantname.features.welcome.forgotpass.ForgotPasswordFragment;
import com.elnono.tenants.tenantname.features.welcome.login.LoginFragment;
import com.elnono.tenants.tenantname.features.welcome.resetpass.ResetPasswordFragment;
import com.elnono.tenants.tenantname.features.welcome.signup.SignUpFragment;
import com.elnono.tenants.tenantname.features.welcome.welcome.WelcomeFragment;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.elnono.tenants.tenantname.ui.dialogs.AbstractCustomDialog;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.products.CustomizableProduct;
import com.dorvono.peppersdk.model.products.Menu;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * Abstraction layer on the {@link BaseActivity}.
 * <br/>
 * Holds the navigation calls that open a specific fragment, activity and/or external application,
 * using the {@link FragmentNavigationManager} and the {@link BaseActivity}.
 */
@PerActivity
public class NavigationCallback {

    /**
     * Used for every Intent launch and for reading the intent that started the current screen. It
     * is also the target of the dialog and refresh-listener calls.
     */
    protected final BaseActivity activity;
    /**
     * Receives every fragment built below. Apart from the fragment itself, the only thing that
     * varies between the fragment loaders is which of its three open methods is called.
     */
    protected final FragmentNavigationManager navigationManager;

    /**
     * Both arguments come from the injection graph through NavigationCallback_Factory, which
     * passes whatever its providers return.
     */
    @Inject
    public NavigationCallback(BaseActivity activity, FragmentNavigationManager navigationManager) {
        this.activity = activity;
        this.navigationManager = navigationManager;
    }

    /**
     * Home and welcome are the only screens passed to openAsRoot; every other fragment goes
     * through openOnTopOfRoot or open.
     */
    public void loadHomeFragment() {
        HomeFragment fragment = HomeFragment.newInstance();
        navigationManager.openAsRoot(fragment);
    }

    /**
     * Referral, vouchers, account, about, loyalty and locations all use openOnTopOfRoot, whereas
     * the detail, form and document screens use open.
     */
    public void loadReferralFragment() {
        ReferFragment fragment = ReferFragment.newInstance();
        navigationManager.openOnTopOfRoot(fragment);
    }

    public void loadVouchersFragment() {
        VouchersFragment fragment = VouchersFragment.newInstance();
        navigationManager.openOnTopOfRoot(fragment);
    }

    public void loadAccountFragment() {
        AccountFragment fragment = AccountFragment.newInstance();
        navigationManager.openOnTopOfRoot(fragment);
    }

    public void loadAboutFragment() {
        AboutFragment fragment = AboutFragment.newInstance();
        navigationManager.openOnTopOfRoot(fragment);
    }

    /**
     * Terms, privacy and FAQ share MarkdownFragment and differ only in the MarkdownAsset constant,
     * so another markdown screen would follow the same pattern with its own constant.
     */
    public void loadTermsFragment() {
        MarkdownFragment fragment = MarkdownFragment.newInstance(MarkdownFragment.MarkdownAsset.ASSET_TERMS);
        navigationManager.open(fragment);
    }

    public void loadPrivacyFragment() {
        MarkdownFragment fragment = MarkdownFragment.newInstance(MarkdownFragment.MarkdownAsset.ASSET_PRIVACY);
        navigationManager.open(fragment);
    }

    public void loadFaqFragment() {
        MarkdownFragment fragment = MarkdownFragment.newInstance(MarkdownFragment.MarkdownAsset.ASSET_FAQ);
        navigationManager.open(fragment);
    }

    public void loadUserDetailsFragment() {
        UserDetailsFragment fragment = UserDetailsFragment.newInstance();
        navigationManager.open(fragment);
    }

    public void loadHistoryFragment() {
        HistoryFragment fragment = HistoryFragment.newInstance();
        navigationManager.open(fragment);
    }

    /**
     * Despite the plural name, this opens the details screen for the single Card passed in.
     */
    public void loadViewRegisteredPaymentMethodsFragment(Card card) {
        PaymentMethodDetailsFragment fragment = PaymentMethodDetailsFragment.newInstance(card);
        navigationManager.open(fragment);
    }

    /**
     * The fragment receives only a boolean: true when paymentMethod is PAYPAL, and false for any
     * other value, including null, since comparing an enum reference with == never throws. For
     * example, PAYPAL gives newInstance(true), while any other method gives newInstance(false).
     */
    public void loadRegisterPaymentMethodFragment(PaymentMethodsAdapter.PaymentMethod paymentMethod) {
        RegisterPaymentMethodFragment fragment = RegisterPaymentMethodFragment.newInstance(paymentMethod == PaymentMethodsAdapter.PaymentMethod.PAYPAL);
        navigationManager.open(fragment);
    }

    public void loadLocationDetailsFragment(Location location) {
        LocationDetailsFragment fragment = LocationDetailsFragment.newInstance(location);
        navigationManager.open(fragment);
    }

    public void loadHistoryItemDetailsFragment(Action action) {
        ActionDetailsFragment fragment = ActionDetailsFragment.newInstance(action);
        navigationManager.open(fragment);
    }

    public void loadPaymentMethodsFragment() {
        PaymentMethodsFragment fragment = PaymentMethodsFragment.newInstance();
        navigationManager.open(fragment);
    }

    public void loadPreferencesFragment() {
        PreferencesFragment fragment = PreferencesFragment.newInstance();
        navigationManager.open(fragment);
    }

    public void loadLoyaltyFragment() {
        RewardsFragment fragment = RewardsFragment.newInstance();
        navigationManager.openOnTopOfRoot(fragment);
    }

    public void loadLocationsFragment() {
        LocationsFragment fragment = LocationsFragment.newInstance();
        navigationManager.openOnTopOfRoot(fragment);
    }

    public void loadDebugFragment() {
        DebugFragment fragment = DebugFragment.newInstance();
        navigationManager.open(fragment);
    }

    /**
     * The location is passed unchanged to ActiveOrderFragment; choosing which location counts as
     * nearest is left to the caller.
     */
    public void loadOrderDetailsFragment(Location nearestLocation) {
        ActiveOrderFragment fragment = ActiveOrderFragment.newInstance(nearestLocation);
        navigationManager.open(fragment);
    }

    public void loadPreOrderFragment(Location location) {
        PreOrderFragment fragment = PreOrderFragment.newInstance(location);
        navigationManager.open(fragment);
    }

    /**
     * Both the basket and the location it was built for are passed along unchanged.
     */
    public void loadViewBasketFragment(PreorderBasket basket, Location preorderLocation) {
        BasketFragment fragment = BasketFragment.newInstance(basket, preorderLocation);
        navigationManager.open(fragment);
    }

    public void loadCustomizeBasketItemFragment(CustomizableProduct product) {
        CustomizeBasketItemFragment fragment = CustomizeBasketItemFragment.newInstance(product);
        navigationManager.open(fragment);
    }

    public void loadEditFavouritesFragment(Menu menu) {
        EditFavouritesFragment fragment = EditFavouritesFragment.newInstance(menu);
        navigationManager.open(fragment);
    }

    public void loadAddFavouritesFragment(Menu menu) {
        AddFavouritesFragment fragment = AddFavouritesFragment.newInstance(menu);
        navigationManager.open(fragment);
    }

    /**
     * editingFavourite is forwarded unchanged, so one customize screen serves two cases and the
     * caller decides which.
     */
    public void loadCustomizeFavouriteFragment(CustomizableProduct product, boolean editingFavourite) {
        CustomizeFavouriteFragment fragment = CustomizeFavouriteFragment.newInstance(product, editingFavourite);
        navigationManager.open(fragment);
    }

    public void loadWelcomeFragment() {
        WelcomeFragment fragment = WelcomeFragment.newInstance();
        navigationManager.openAsRoot(fragment);
    }

    public void loadLoginFragment() {
        LoginFragment fragment = LoginFragment.newInstance();
        navigationManager.open(fragment);
    }

    public void loadSignUpFragment() {
        SignUpFragment fragment = SignUpFragment.newInstance();
        navigationManager.open(fragment);
    }

    public void loadActivationFragment() {
        ActivationFragment fragment = ActivationFragment.newInstance();
        navigationManager.open(fragment);
    }

    public void loadForgotPasswordFragment() {
        ForgotPasswordFragment fragment = ForgotPasswordFragment.newInstance();
        navigationManager.open(fragment);
    }

    /**
     * mobileNumber is not kept by this class; it reaches the reset screen only as the fragment's
     * argument.
     */
    public void loadResetPasswordFragment(String mobileNumber) {
        ResetPasswordFragment fragment = ResetPasswordFragment.newInstance(mobileNumber);
        navigationManager.open(fragment);
    }

    /* HELPERS */

    public void loadUrlExternally(String url) {
        // Passes null headers, so the intent still carries an EXTRA_HEADERS entry, but its value
        // is null.
        loadUrlExternally(url, null);
    }

    public void loadUrlExternally(String url, Bundle headers) {
        // ACTION_VIEW lets Android pick an app for the URL's scheme; if no installed app can
        // handle it, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Browser.EXTRA_HEADERS asks the receiving browser to send these HTTP headers with its
        // request; a browser may ignore it.
        intent.putExtra(Browser.EXTRA_HEADERS, headers);
        activity.startActivity(intent);
    }

    public void sendEmail(String emailAddress) {
        // ACTION_SENDTO with a mailto Uri limits the choice to apps that handle e-mail, and
        // Uri.fromParts keeps the address as the scheme-specific part without further parsing.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null));
        // Wrapping the intent in a chooser titled "Send Email" makes the user pick an app each
        // time instead of a stored default being used.
        activity.startActivity(Intent.createChooser(intent, "Send Email"));
    }

    public void makePhoneCall(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still has to press
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The Uri is built by string concatenation, so the number is used exactly as the caller
        // wrote it.
        intent.setData(Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }

    /* SPECIFIC ACTIVITIES */

    public void loadHomeActivity() {
        // Main, tutorial and welcome are started through loadRootActivity, which clears the
        // current task. Pre-order instead uses loadActivity, so it stacks on top of the current
        // screen.
        loadRootActivity(MainActivity.class);
    }

    public void loadTutorialActivity() {
        loadRootActivity(TutorialActivity.class);
    }

    public void loadWelcomeActivity() {
        loadRootActivity(WelcomeActivity.class);
    }

    public void loadPreOrderActivity(Location location) {
        // The key "location" must match the key PreOrderActivity reads back, and the Location
        // travels as a Serializable extra.
        loadActivity(PreOrderActivity.class, "location", location);
    }

    /* DIALOG ACTIONS */

    public void showErrorDialog(String message) {
        // Dialogs are delegated to BaseActivity, so this class keeps no view state of its own.
        activity.showErrorDialog(message);
    }

    public void showCustomDialog(AbstractCustomDialog customDialog) {
        activity.showCustomDialog(customDialog);
    }

    public void removeRefreshListener() {
        // Passing null to setOnRefreshListener detaches any listener set through
        // addRefreshListener.
        activity.setOnRefreshListener(null);
    }

    public void addRefreshListener(SwipeRefreshLayout.OnRefreshListener refreshListener) {
        activity.setOnRefreshListener(refreshListener);
    }

    /* HELPERS */

    private void loadRootActivity(Class activityClass) {
        Intent intent = new Intent(activity, activityClass);
        // NEW_TASK together with CLEAR_TASK finishes every activity in the current task before the
        // new one starts, so back cannot return to the old screens. CLEAR_TASK has no effect
        // without NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Extras (a notification's "fragmentTag" and "location") and a link's data (a referral
        // "code") are handed on to the next screen.
        intent.putExtras(activity.getIntent());
        // putExtras copies only the extras, so the incoming data Uri has to be copied separately.
        // If the current intent has no data, setData receives null and the new intent carries
        // none.
        intent.setData(activity.getIntent().getData());
        activity.startActivity(intent);
    }

    /**
     * Unlike loadRootActivity, this keeps the current task and forwards only the one named extra,
     * not the current intent's extras or data.
     */
    private void loadActivity(Class activityClass, String extraName, Serializable serializableExtra) {
        Intent intent = new Intent(activity, activityClass);
        intent.putExtra(extraName, serializableExtra);
        activity.startActivity(intent);
    }
}
