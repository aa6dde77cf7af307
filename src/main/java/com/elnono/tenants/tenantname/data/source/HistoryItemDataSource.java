/*
 * Converts Action events into HistoryAdapter rows. getHistoryItems maps each action through
 * getHistoryItem, which combines four per-type lookups: a display-name title, an icon string
 * resource, a detail line built from the action's amount, location and metadata map, and a
 * clickable flag. The detail line always ends with DateUtils' time-ago text for the action
 * timestamp. Resources is held only to pass to CurrencyUtils for money formatting.
 */
package com.elnono.tenants.tenantname.data.source;

import android.content.res.Resources;
import android.support.annotation.StringRes;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.history.actionslist.HistoryAdapter;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.elnono.tenants.tenantname.utils.DateUtils;
import com.dorvono.peppersdk.model.events.Action;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HistoryItemDataSource {

    private final Resources resources;

    @Inject
    HistoryItemDataSource(Resources resources) {
        this.resources = resources;
    }

    /**
     * The output keeps the input order and has exactly one item per action; an empty list gives an
     * empty result.
     */
    public List<HistoryAdapter.HistoryItem> getHistoryItems(List<Action> actions) {
        List<HistoryAdapter.HistoryItem> historyItems = new ArrayList<>();

        for (Action action : actions) {
            historyItems.add(getHistoryItem(action));
        }

        return historyItems;
    }

    /**
     * Each lookup reads the action independently, so the order of these four calls does not
     * matter.
     */
    public HistoryAdapter.HistoryItem getHistoryItem(Action action) {
        int imageRes = getActionImageResource(action);
        String title = getActionTitle(action);
        String description = getActionDetails(action);
        boolean clickable = isClickable(action);
        return new HistoryAdapter.HistoryItem(imageRes, title, description, clickable);
    }

    /**
     * Only purchases, top-ups, top-up refunds and user credits are clickable; transaction refunds,
     * rewards and every other type are not.
     */
    private boolean isClickable(Action action) {
        Action.ActionType type = action.getType();
        return type == Action.ActionType.TYPE_PURCHASE ||
                type == Action.ActionType.TYPE_TOPUP ||
                type == Action.ActionType.TYPE_TOPUP_REFUND ||
                type == Action.ActionType.TYPE_USER_CREDITED;
    }

    /**
     * Returns a string resource id rather than a drawable; any type not listed falls back to
     * sli_user.
     */
    @StringRes
    private int getActionImageResource(Action action) {
        int res;
        switch (action.getType()) {
            case TYPE_PURCHASE:
            case TYPE_TRANSACTION_REFUND:
            case TYPE_USER_CREDITED:
            case TYPE_TOPUP_REFUND:
                res = R.string.sli_money;
                break;
            case TYPE_TOPUP:
                res = R.string.sli_refresh;
                break;
            case TYPE_REWARD_EARNED:
            case TYPE_REWARD_BURNED:
                res = R.string.sli_star;
                break;
            case TYPE_ORDER_COMPLETED:
                res = R.string.sli_coffee;
                break;
            case TYPE_DONATION:
                res = R.string.sli_heart;
                break;
            case TYPE_CARD_CREATED:
            case TYPE_CARD_DELETED:
                res = R.string.sli_card;
                break;
            case TYPE_USER_CREATED:
            case TYPE_USER_ACTIVATED:
                res = R.string.sli_user_add;
                break;
            default:
                res = R.string.sli_user;
                break;
        }
        return res;
    }

    private String getActionDetails(Action action) {
        String details = "";
        // Metadata values are cast directly, so a value of another type (for example an Integer
        // stored under totalPrice) throws ClassCastException, while a missing key gives null.
        Map<String, Object> metadata = action.getMetadata();
        switch (action.getType()) {
            case TYPE_PURCHASE:
                String formattedAmount = CurrencyUtils.getFormattedCurrencyValue(resources, action.getAmount());
                // Purchases read as "<formatted amount> at <location name>".
                details = String.format("%s at %s", formattedAmount, action.getLocationName());
                break;
            case TYPE_TOPUP:
            case TYPE_TOPUP_REFUND:
                details = CurrencyUtils.getFormattedCurrencyValue(resources, action.getAmount());
                break;
            case TYPE_TRANSACTION_REFUND:
                // When totalPrice is absent the detail stays empty and only the time-ago text is
                // shown.
                Double totalPrice = (Double) metadata.get("totalPrice");
                if (totalPrice != null) {
                    details = CurrencyUtils.getFormattedCurrencyValue(resources, totalPrice);
                    break;
                }
                break;
            case TYPE_USER_CREDITED:
                String scheme = (String) metadata.get("scheme");
                if ("points".equalsIgnoreCase(scheme)) {
                    // For points credits the amount is printed with no decimals: 1.0 prints "1
                    // stamp", and 3.0 prints "3 stamps".
                    details = String.format("%.0f %s", action.getAmount(), (action.getAmount() == 1) ? "stamp" : "stamps");
                } else {
                    details = CurrencyUtils.getFormattedCurrencyValue(resources, action.getAmount());
                }
                break;
            case TYPE_REWARD_EARNED:
                Double loyaltyEarned = (Double) metadata.get("loyaltyEarned");
                if (loyaltyEarned != null) {
                    details = String.format("%.0f at %s", loyaltyEarned, action.getLocationName());
                }
                break;
            case TYPE_REWARD_BURNED:
                Double loyaltyBurned = (Double) metadata.get("loyaltyBurned");
                if (loyaltyBurned != null) {
                    // Example: loyaltyBurned 2.0 at a location named Central gives "2 stamps at
                    // Central".
                    details = String.format("%.0f %s at %s", loyaltyBurned, (loyaltyBurned == 1) ? "stamp" : "stamps", action.getLocationName());
                }
                break;
            case TYPE_DONATION:
                // This may be null if causeTitle is missing; the check at the end then falls back
                // to the time-ago text alone.
                details = (String) metadata.get("causeTitle");
                break;
            case TYPE_CARD_CREATED:
            case TYPE_CARD_DELETED:
                String methodType = (String) metadata.get("methodType");
                // PayPal methods skip the card type and last-four lookup entirely.
                if ("paypal".equalsIgnoreCase(methodType)) {
                    details = "PayPal";
                } else {
                    String type = (String) metadata.get("type");
                    if (type != null && !type.isEmpty()) {
                        // Only the first letter is capitalised: "visa" with last4 "1234" becomes
                        // "Visa ending 1234", or just "Visa" without a last4.
                        type = type.substring(0, 1).toUpperCase() + type.substring(1);
                        String last4 = action.getDisplayMetadata() == null ? null : action.getDisplayMetadata().getCardLast4();
                        if (last4 != null && !last4.isEmpty()) {
                            details = String.format("%s ending %s", type, last4);
                        } else {
                            details = type;
                        }
                    }
                }
                break;
            case TYPE_USER_CREATED:
                String provider = (String) metadata.get("provider");
                details = String.format("via %s", provider);
                break;
            case TYPE_USER_ACTIVATED:
                details = (String) metadata.get("username");
                break;
            default:
                break;
        }

        // The two parts are joined with a pipe, as in "Visa ending 1234 | <time ago>"; null or
        // empty details leave only the time-ago text.
        if (details != null && !details.isEmpty()) {
            details = String.format("%s | %s", details, DateUtils.getTimeAgo(action.getTimestamp()));
        } else {
            details = DateUtils.getTimeAgo(action.getTimestamp());
        }

        return details;
    }

    /**
     * The title comes straight from the action type's display name, not from metadata.
     */
    private String getActionTitle(Action action) {
        return action.getType().getDisplayName();
    }

}
