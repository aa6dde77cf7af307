/*
 * Shows one history Action. newInstance stores the action in the fragment arguments, and every
 * later use reads it back from there. initUI chooses between a purchase layout, with a location
 * banner, an address lookup and a price breakdown, and a plain layout showing the presenter's
 * image text and details. Both layouts then show the date, plus an email button when the presenter
 * allows it. sendEmail and updateWithLocation are the view methods the contract lets the presenter
 * call.
 */
package com.elnono.tenants.tenantname.features.main.history.actiondetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.main.MainActivityComponent;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.elnono.tenants.tenantname.utils.LocationUtils;
import com.squareup.picasso.Picasso;
import com.dorvono.peppersdk.model.events.Action;
import com.dorvono.peppersdk.model.locations.Location;

import javax.inject.Inject;

public class ActionDetailsFragment extends BaseFragment implements ActionDetailsContract.View {

    public static ActionDetailsFragment newInstance(@NonNull Action action) {
        ActionDetailsFragment frag = new ActionDetailsFragment();
        Bundle args = new Bundle();
        // Stored serialized in the arguments so the action is kept when the system recreates the
        // fragment; getAction reads it back under the same key.
        args.putSerializable("action", action);
        frag.setArguments(args);
        return frag;
    }

    protected Action getAction() {
        return (Action)getArguments().getSerializable("action");
    }

    @Override
    public String getCustomTag() {
        return "fragActionDetails";
    }

    @Override
    protected String getFragmentTitle() {
        // The toolbar title is the action type's display name in upper case; for example, a
        // display name of "Purchase" becomes "PURCHASE".
        return getAction().getType().getDisplayName().toUpperCase();
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Bind(R.id.actionImage)
    protected TextView actionImage;
    @Bind(R.id.dateText)
    protected TextView dateText;
    @Bind(R.id.details)
    protected TextView details;
    @Bind(R.id.locationBannerContainer)
    protected FrameLayout locationBannerContainer;
    @Bind(R.id.imageView)
    protected ImageView locationBanner;
    @Bind(R.id.title)
    protected TextView locationName;
    @Bind(R.id.address)
    protected TextView locationAddress;
    @Bind(R.id.purchaseBreakdown)
    protected TableLayout purchaseBreakdown;
    @Bind(R.id.subtotal)
    protected TextView subtotal;
    @Bind(R.id.vat)
    protected TextView vat;
    @Bind(R.id.tippingRow)
    protected View tippingRow;
    @Bind(R.id.tip)
    protected TextView tip;
    @Bind(R.id.total)
    protected TextView total;
    @Bind(R.id.fromBalance)
    protected TextView fromBalance;
    @Bind(R.id.emailButton)
    protected Button emailButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_history_item_details;
    }

    @Inject
    ActionDetailsContract.Presenter presenter;

    @Override
    protected void initUI() {

        Action action = getAction();

        // Only purchases get the banner and price breakdown; every other type falls through to the
        // image text and details.
        if (action.getType().equals(Action.ActionType.TYPE_PURCHASE)) {
            locationBannerContainer.setVisibility(View.VISIBLE);
            // Picasso loads the banner asynchronously from a URL built from the tenant and
            // location ids.
            Picasso.with(getContext()).load(LocationUtils.getLocationBannerUrl(action.getTenantId(), action.getLocationId())).into(locationBanner);
            locationName.setText(action.getLocationName());
            // The location name comes from the action itself. The address text is only set in
            // updateWithLocation, so it stays unset until that method is called.
            presenter.getLocationDetails(action.getLocationId());

            actionImage.setVisibility(View.GONE);
            details.setVisibility(View.GONE);
            purchaseBreakdown.setVisibility(View.VISIBLE);

            double totalValue = action.getAmount();
            // Missing display metadata counts as zero tax, and likewise zero tip below, instead of
            // failing.
            double vatValue = action.getDisplayMetadata() == null ? 0f : action.getDisplayMetadata().getTotalTax();
            total.setText(CurrencyUtils.getFormattedCurrencyValue(getResources(), totalValue));
            vat.setText(CurrencyUtils.getFormattedCurrencyValue(getResources(),vatValue));
            // The full amount is shown as paid from balance, the same value as the total.
            fromBalance.setText(CurrencyUtils.getFormattedCurrencyValue(getResources(),totalValue));

            // With tipping enabled, the subtotal subtracts both tax and tip: total 12.00, tax 2.00
            // and tip 1.00 give a subtotal of 9.00. With tipping disabled, the tip row is hidden
            // and the same figures give 10.00.
            if (getResources().getBoolean(R.bool.tipping_enabled)) {
                double tipValue = action.getDisplayMetadata() == null ? 0f : action.getDisplayMetadata().getTipAmount();
                tip.setText(CurrencyUtils.getFormattedCurrencyValue(getResources(),tipValue));
                subtotal.setText(CurrencyUtils.getFormattedCurrencyValue(getResources(),(totalValue - vatValue - tipValue)));


            } else {
                tippingRow.setVisibility(View.GONE);
                subtotal.setText(CurrencyUtils.getFormattedCurrencyValue(getResources(),(totalValue - vatValue)));
            }
        } else {
            // setText with an int treats it as a string resource id, which matches the @StringRes
            // marking on getActionImageResource.
            actionImage.setText(presenter.getActionImageResource(action));
            details.setText(presenter.getActionDetails(action));
        }

        dateText.setText(presenter.getActionDateText(action));
        emailButton.setVisibility(presenter.shouldShowEmailButton(action) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void createFragmentComponent() {
        DaggerActionDetailsComponent
                .builder()
                .mainActivityComponent((MainActivityComponent)getActivityComponent())
                .actionDetailsModule(new ActionDetailsModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.emailButton) protected void onEmailButtonClicked() {
        presenter.handleEmailButtonClicked();
    }

    @Override
    public void sendEmail() {
        // Builds a send intent of type text/html and lets the user pick an app through a chooser
        // titled "Email:". The subject is the tenant name followed by "receipt", for example "Acme
        // receipt".
        Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.setType("text/html");
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, String.format("%s receipt", getAction().getTenantName()));
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, presenter.getEmailContentForAction(getAction()));
        startActivity(Intent.createChooser(emailIntent, "Email:"));
    }

    @Override
    public void updateWithLocation(Location location) {
        // Skips the update when the fragment is no longer added, so a result that arrives after
        // the fragment is detached doesn't touch its views.
        if (this.isAdded()) {
           locationAddress.setText(location.getAddress().getSummary());
        }
    }
}
