/*
 * Builds the text, icon and receipt-email content shown for a single history action, and fetches
 * that action's location. The view arrives through setView and is the target of
 * handleEmailButtonClicked and of the asynchronous location callback, so it must be set before
 * either is used. Private helpers format amounts and payment methods, and both the details text
 * and the email builders share them. Tax label, tipping switch and detail format strings come from
 * Resources.
 */
package com.elnono.tenants.tenantname.features.main.history.actiondetails;

import android.content.res.Resources;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.elnono.tenants.tenantname.utils.DateUtils;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.locations.Location;

import java.util.Date;

import javax.inject.Inject;

@PerFragment
public class ActionDetailsPresenter implements ActionDetailsContract.Presenter {

    private final PepperSdkHelper sdkHelper;
    private final Resources resources;
    /**
     * Null until setView is called; this class never clears it.
     */
    private ActionDetailsContract.View historyItemDetailsView;

    @Inject
    public ActionDetailsPresenter(PepperSdkHelper sdkHelper, Resources resources) {
        this.sdkHelper = sdkHelper;
        this.resources = resources;
    }

    @Override
    public void setView(ActionDetailsContract.View view) {
        historyItemDetailsView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public String getEmailContentForAction(Action action) {
        // Only purchases and top-ups have an email body; every other type, including
        // TYPE_TOPUP_REFUND, returns the empty string.
        String emailString = "";

        switch (action.getType()) {
            case TYPE_PURCHASE:
                emailString = getPurchaseEmailString(action);
                break;
            case TYPE_TOPUP:
                emailString = getTopupEmailString(action);
                break;
        }

        return emailString;
    }

    @Override
    public void handleEmailButtonClicked() {
        historyItemDetailsView.sendEmail();
    }

    @Override
    public boolean shouldShowEmailButton(Action action) {
        Action.ActionType actionType = action.getType();
        // True for top-ups, top-up refunds and purchases; false for credits and any other type.
        return actionType == Action.ActionType.TYPE_TOPUP ||
                actionType == Action.ActionType.TYPE_TOPUP_REFUND ||
                actionType == Action.ActionType.TYPE_PURCHASE;
    }

    @Override
    public String getActionDetails(Action action) {
        String actionDetails = "";
        // The short code is read from metadata with a cast, so a non-String value throws
        // ClassCastException, while a missing key gives null.
        String transactionId = (String) action.getMetadata().get("shortCode");
        Date actionDate = action.getTimestamp();

        switch (action.getType()) {

            // Credits pass the amount, the combined date and time, and the description, which is
            // empty when display metadata is null.
            case TYPE_USER_CREDITED: {
                actionDetails = resources.getString(R.string.credit_details,
                        getActionAmountString(action),
                        DateUtils.getHumanReadableDateAndTime(actionDate),
                        action.getDisplayMetadata() == null ? "" : action.getDisplayMetadata().getDescription());

                break;
            }
            case TYPE_TOPUP: {
                // Top-ups pass five arguments in this order: amount, time, date, payment method,
                // transaction id. Any other type leaves the result empty.
                actionDetails = resources.getString(R.string.topup_details,
                        getActionAmountString(action),
                        DateUtils.getHumanReadableTime(actionDate),
                        DateUtils.getHumanReadableDate(actionDate),
                        getActionPaymentMethod(action),
                        transactionId);

                break;
            }
        }

        return actionDetails;
    }

    @Override
    public void getLocationDetails(String locationId) {
        // The listener updates the view on success and does nothing on error, so a failed lookup
        // leaves the screen unchanged.
        sdkHelper.getLocationDetails(locationId, new PepperSdkHelper.OnResponseListener<Location>() {
            @Override
            protected void onSuccess(Location data) {
                historyItemDetailsView.updateWithLocation(data);
            }

            @Override
            protected void onError(String error) {

            }
        }, null);
    }

    @Override
    public String getActionDateText(Action action) {
        Date actionDate = action.getTimestamp();
        // The result has the form "<time ago> at <time of day>", with both parts taken from the
        // same timestamp.
        return DateUtils.getTimeAgo(actionDate) + " at " + DateUtils.getHumanReadableTime(actionDate);
    }

    @Override
    public int getActionImageResource(Action action) {
        // Starts at R.string.empty, which is returned for any type not matched below.
        int imageResourceId = R.string.empty;
        switch (action.getType()) {
            // Purchases fall through to share the credit icon.
            case TYPE_PURCHASE:
            case TYPE_USER_CREDITED:
                imageResourceId = R.string.sli_money;
                break;
            case TYPE_TOPUP: {
                imageResourceId = R.string.sli_refresh;
                break;
            }
        }
        return imageResourceId;
    }

    private String getActionPaymentMethod(Action action) {
        String paymentMethod = "";

        // PayPal is matched first from the metadata channel, ignoring case. Otherwise the card
        // brand is capitalised and the last four digits are appended when present: brand "visa"
        // with last four "1234" gives "Visa ending 1234", and "visa" alone gives "Visa". With no
        // PayPal channel and no brand, the result is the empty string.
        if ("paypal".equalsIgnoreCase((String) action.getMetadata().get("channel"))) {
            paymentMethod = "PayPal";
        } else {
            String cardBrand = action.getDisplayMetadata() == null ? null : action.getDisplayMetadata().getCardBrand();
            if (cardBrand != null && !cardBrand.isEmpty()) {
                paymentMethod = cardBrand.substring(0, 1).toUpperCase() + cardBrand.substring(1);
                String cardLastFourDigits = action.getDisplayMetadata().getCardLast4();

                if (cardLastFourDigits != null && !cardLastFourDigits.isEmpty()) {
                    paymentMethod = String.format("%s ending %s", paymentMethod, cardLastFourDigits);
                }
            }
        }

        return paymentMethod;
    }

    private String getActionAmountString(Action action) {
        String amountString;
        if ("points".equalsIgnoreCase(action.getCurrency())) {
            // Points are shown as whole stamps with no decimals: 3.0 gives "3 stamps" and exactly
            // 1.0 gives "1 stamp". Any other currency goes through CurrencyUtils.
            amountString = String.format("%.0f %s", action.getAmount(), action.getAmount() == 1 ? "stamp" : "stamps");
        } else {
            amountString = CurrencyUtils.getFormattedCurrencyValue(resources, action.getAmount());
        }
        return amountString;
    }

    private String getTopupEmailString(Action action) {
        StringBuilder emailContent = new StringBuilder();
        // Uses the same divider as the purchase receipt, and the body ends with a divider after
        // the amount.
        String divider = "\n------------\n";

        emailContent.append(String.format("Thanks for topping up your balance at %s", action.getTenantName()));
        emailContent.append(divider);
        emailContent.append(action.getCustomerName());
        emailContent.append("\n");
        emailContent.append(String.format("Receipt #%s", action.getTransactionCode()));
        emailContent.append("\n");
        emailContent.append(DateUtils.getHumanReadableDateAndTime(action.getTimestamp()));
        emailContent.append(divider);
        emailContent.append(String.format("Amount: %s", CurrencyUtils.getFormattedCurrencyValue(resources, action.getAmount())));
        emailContent.append(divider);

        return emailContent.toString();
    }

    private String getPurchaseEmailString(Action action) {
        double total = action.getAmount();
        // With no display metadata, tax and tip are 0, so the subtotal equals the total and the
        // closing "VAT #" line is left out.
        double totalTax = action.getDisplayMetadata() == null ? 0 : action.getDisplayMetadata().getTotalTax();
        boolean isTippingEnabled = resources.getBoolean(R.bool.tipping_enabled);
        double tip = action.getDisplayMetadata() == null ? 0.0 : action.getDisplayMetadata().getTipAmount();

        // The subtotal takes off the tax, and the tip only when tipping is enabled. For example,
        // total 12.00, tax 2.00 and tip 1.00 give 9.00 with tipping on and 10.00 with it off.
        double subtotal = total - totalTax - (isTippingEnabled ? tip : 0);

        StringBuilder emailContent = new StringBuilder();

        emailContent.append(String.format("Thanks for visiting %s, %s", action.getTenantName(), action.getLocationName()));
        emailContent.append("\n------------\n");
        emailContent.append(action.getCustomerName());
        emailContent.append("\n");
        emailContent.append(String.format("Receipt #%s", action.getTransactionCode()));
        emailContent.append("\n");
        emailContent.append(DateUtils.getHumanReadableDateAndTime(action.getTimestamp()));
        emailContent.append("\n------------\n");
        emailContent.append(String.format("Subtotal: %s", CurrencyUtils.getFormattedCurrencyValue(resources, subtotal)));
        emailContent.append("\n");
        emailContent.append(String.format("%s: %s", resources.getString(R.string.region_taxLabel), CurrencyUtils.getFormattedCurrencyValue(resources, totalTax)));

        emailContent.append("\n");

        // The tip line appears only when tipping is enabled, the same condition that decides
        // whether the tip was subtracted from the subtotal.
        if (isTippingEnabled) {
            emailContent.append(String.format("Tip: %s", CurrencyUtils.getFormattedCurrencyValue(resources, tip)));
            emailContent.append("\n");
        }

        emailContent.append(String.format("Total: %s", CurrencyUtils.getFormattedCurrencyValue(resources, total)));

        emailContent.append("\n------------\n");

        if (action.getDisplayMetadata() != null) {
            emailContent.append(String.format("VAT #%s", action.getDisplayMetadata().getVATNumber()));
        }


        return emailContent.toString();
    }

}
