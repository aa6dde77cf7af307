/*
 * Shows a screen for registering either a payment card or PayPal, choosing the visible section
 * from a boolean in its arguments. Clicks arrive through the view binder and go unchanged to the
 * injected presenter. The presenter answers through the View methods here to check the form, show
 * error dialogs, open the card scanner, fill in a scanned number or move to the registered-methods
 * screen. createFragmentComponent must inject the presenter before any click handler runs, and
 * scanner results come back through onActivityResult under SCAN_REQUEST_CODE.
 */
package com.elnono.tenants.tenantname.features.main.payments.registermethod;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.devmarvel.creditcardentry.library.CreditCardForm;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.dorvono.peppersdk.model.cards.Card;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import javax.inject.Inject;

public class RegisterPaymentMethodFragment extends BaseFragment implements RegisterPaymentMethodContract.View {

    /**
     * The flag is the only argument, and getIsPaymentMethodPayPal reads it back under the same
     * key, so the key must change in both places together.
     */
    public static RegisterPaymentMethodFragment newInstance(boolean isPayPal) {
        RegisterPaymentMethodFragment fragment = new RegisterPaymentMethodFragment();
        Bundle args = new Bundle();

        args.putBoolean("paymentMethod", isPayPal);

        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    RegisterPaymentMethodContract.Presenter presenter;

    @Bind(R.id.addPayPalLayout)
    protected LinearLayout addPayPalLayout;
    @Bind(R.id.addCardLayout)
    protected LinearLayout addCardLayout;
    @Bind(R.id.creditCardForm)
    protected CreditCardForm creditCardForm;

    @Override
    public String getCustomTag() {
        return "fragRegisterPaymentMethod";
    }

    @Override
    protected String getFragmentTitle() {
        // Follows the same argument flag as the section choice in initUI, so the title always
        // matches the visible layout.
        return getIsPaymentMethodPayPal() ? "PAYPAL" : "PAYMENT CARD";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    private boolean getIsPaymentMethodPayPal() {
        // Defaults to the card flow when the key is missing, but relies on an arguments bundle
        // being present, as newInstance sets one.
        return getArguments().getBoolean("paymentMethod", false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_payment_method;
    }

    @Override
    protected void initUI() {

        final boolean paymentMethodIsPayPal = getIsPaymentMethodPayPal();

        // Exactly one of the two sections is visible. The card path also focuses the number field
        // and raises the keyboard so typing can start at once.
        if (paymentMethodIsPayPal) {

            addPayPalLayout.setVisibility(android.view.View.VISIBLE);
            addCardLayout.setVisibility(android.view.View.GONE);

        } else {

            addCardLayout.setVisibility(android.view.View.VISIBLE);
            addPayPalLayout.setVisibility(android.view.View.GONE);

            // Allowing focus in touch mode lets the form keep focus while the user interacts by
            // touch, which focusCreditCard then uses.
            creditCardForm.setFocusableInTouchMode(true);
            creditCardForm.focusCreditCard();

            UIUtils.showKeyboard(getActivity());
        }


    }

    @Override
    protected void createFragmentComponent() {
        // Builds the component from the activity's component plus two modules, both given this
        // fragment. inject then fills the presenter and the base-class fields.
        DaggerRegisterPaymentMethodComponent.builder()
                .mainActivityComponent((MainActivityComponent) getActivityComponent())
                .registerPaymentMethodModule(new RegisterPaymentMethodModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard that initUI raises for the card flow, so it does not stay open over
        // the next screen.
        UIUtils.hideKeyboard(getActivity());
    }

    @OnClick(R.id.addCard)
    protected void onAddCardClicked() {
        // The card is read from the form at click time; the presenter decides validity separately
        // through isCardWellFormed.
        presenter.handleAddCardButtonClicked(getActivity(), creditCardForm.getCreditCard());
    }

    @OnClick(R.id.cancel)
    protected void onCancelClicked() {
        presenter.handleCancelButtonClicked();
    }

    @OnClick(R.id.scanCard)
    protected void onScanCardClicked() {
        presenter.handleScanCardButtonClicked();
    }

    @OnClick(R.id.addPayPalButton)
    protected void onAddPayPalButtonClicked() {
        presenter.handleAddPayPalButtonClicked();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result for request code 1 that carries a scan extra counts as a scan. Anything
        // else, including a null data intent, goes to the superclass.
        if ((requestCode == SCAN_REQUEST_CODE) && (data != null) && data.hasExtra((CardIOActivity.EXTRA_SCAN_RESULT))) {
            CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            presenter.handleCardScan(scanResult);

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean isCardWellFormed() {
        // Delegates entirely to the card form's own validity check.
        return creditCardForm.isCreditCardValid();
    }

    @Override
    public void showCardNotValidError() {
        // Both error dialogs go through the child fragment manager, so they belong to this
        // fragment rather than the activity.
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_BAD_CARD_FORMAT);
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void showAddCardError() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_CARD_ERROR);
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void openPaymentMethodDetailsScreenInstead(Card card) {
        // Skips both steps if the fragment is no longer added when the add result arrives.
        if (isAdded()) {
            try {
                // Removes the entry tagged fragPaymentMethods and every entry added after it,
                // before the details screen for the new card is loaded.
                getFragmentManager().popBackStack("fragPaymentMethods", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException e) {
                // Popping the back stack is skipped if it is not allowed in the current state
            }

            navigationCallback.loadViewRegisteredPaymentMethodsFragment(card);
        }
    }


    @Override
    public BraintreeFragment getBraintreeFragment(String braintreeToken) throws InvalidArgumentException {
        // InvalidArgumentException from Braintree passes out to the caller when the token is not
        // accepted.
        return BraintreeFragment.newInstance(getActivity(), braintreeToken);
    }

    @Override
    public void clearCardInput() {
        // Hides the keyboard and triggers back navigation first, then empties and refocuses the
        // form so it starts blank if the screen is shown again.
        UIUtils.hideKeyboard(getActivity());
        getActivity().onBackPressed();
        creditCardForm.clearForm();
        creditCardForm.focusCreditCard();
    }

    @Override
    public void openScanCardScreen() {
        Intent intent = new Intent(getContext(), CardIOActivity.class);

        // Turns off manual entry inside the scanner, leaving typing to this screen's form; the
        // other two extras keep the app theme and hide the scanner logo.
        intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        intent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true);
        intent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);

        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    @Override
    public void setCardNumber(String cardNumber) {
        creditCardForm.setCardNumber(cardNumber, true);
    }


    /**
     * Matched in onActivityResult to recognise the scanner's answer.
     */
    private static final int SCAN_REQUEST_CODE = 1;

}
