package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.google.zxing.BarcodeFormat;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.features.main.home.HomeComponent;
import com.elnono.tenants.tenantname.network.addons.AddOnModule;
import com.elnono.tenants.tenantname.ui.dialogs.BarcodeDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.squareup.picasso.Picasso;
import com.dorvono.peppersdk.model.locations.Location;

import javax.inject.Inject;

/**
 * Renders AnchorButtonData and forwards clicks and dialog choices to the presenter. The presenter
 * is only injected once the view is attached.
 */
public class AnchorButtonLayout extends FrameLayout implements AnchorButtonContract.View {
    @Bind(R.id.label)
    protected TextView label;
    @Bind(R.id.title)
    protected TextView title;
    @Bind(R.id.subtitle)
    protected TextView subtitle;
    @Bind(R.id.backgroundImage)
    protected ImageView backgroundImage;
    @Inject
    BaseActivity activity;
    @Inject
    NavigationCallback navigationCallback;
    @Inject
    AnchorButtonContract.Presenter presenter;
    /**
     * Chooses between the selected and default backgrounds in applyBackground.
     */
    private boolean selected;
    private AnchorButtonData data;
    private Location location;
    /**
     * Supplied through setData and consumed in onAttachedToWindow by the component builder.
     */
    private HomeComponent homeComponent;

    public AnchorButtonLayout(Context context) {
        super(context);
        init();
    }

    public AnchorButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Binding must follow inflation, because the bound views only exist once anchor_button is
     * inflated into this layout.
     */
    private void init() {
        inflate(getContext(), R.layout.anchor_button, this);
        ButterKnife.bind(this);
    }

    /**
     * Injection happens here rather than in the constructor because homeComponent only arrives
     * through setData. A new component is built and injected on every attach, and start() is
     * called each time.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        DaggerAnchorButtonComponent.builder()
                .homeComponent(homeComponent)
                .addOnModule(new AddOnModule(this))
                .anchorButtonModule(new AnchorButtonModule(this))
                .build()
                .inject(this);
        presenter.start();
    }

    /**
     * Must run before the view is attached, since onAttachedToWindow needs homeComponent. The data
     * is also rendered immediately.
     */
    public void setData(AnchorButtonData data, Location location, HomeComponent homeComponent) {
        this.data = data;
        this.location = location;
        this.homeComponent = homeComponent;
        applyDataToUI(data);
    }

    /**
     * Calling this again replaces the click listener rather than adding a second one.
     */
    @Override
    public void applyDataToUI(AnchorButtonData data) {
        label.setText(data.getLabel());
        title.setText(data.getTitle());
        setSubtitle(data.getSubtitle());
        applyBackground();
        setTextColourResource(data.getTextColor());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleButtonClicked();
            }
        });
    }

    @Override
    public void showErrorDialog(CustomDialog customDialog) {
        navigationCallback.showCustomDialog(customDialog);
    }

    @Override
    public AnchorButtonData.AnchorButtonType getAnchorButtonType() {
        return data.getType();
    }

    @Override
    public void openUrlExternally(String actionUrl, Bundle headersBundle) {
        navigationCallback.loadUrlExternally(actionUrl, headersBundle);
    }

    @Override
    public void openLocationsScreen() {
        navigationCallback.loadLocationsFragment();
    }

    @Override
    public void openHistoryScreen() {
        navigationCallback.loadHistoryFragment();
    }

    @Override
    public void openLoyaltyScreen() {
        navigationCallback.loadLoyaltyFragment();
    }

    /**
     * Stores the flag and redraws the background. The super implementation is not called, so
     * View's own selected state is left unchanged.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        applyBackground();
    }

    @Override
    public void showTopUpDialog() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_TOPUP);
        // Button one tops up with the alternative amount, button two with the default amount.
        customDialog.setDialogButtonOneClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleTopUpWithAlternativeAmount();
            }
        });
        customDialog.setDialogButtonTwoClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleTopUpWithDefaultAmount();
            }
        });
        navigationCallback.showCustomDialog(customDialog);
    }

    @Override
    public void showAddCardDialog() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_ADD_CARD);
        // The order is the reverse of the top-up dialog: button two adds a card, button one
        // defers.
        customDialog.setDialogButtonTwoClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleAddCardClicked();
            }
        });
        customDialog.setDialogButtonOneClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleAddCardLaterClicked();
            }
        });
        navigationCallback.showCustomDialog(customDialog);
    }

    @Override
    public void setTitle(int titleRes) {
        title.setText(titleRes);
    }

    @Override
    public void showCheckinError(String message) {
        navigationCallback.showErrorDialog(message);
    }

    @Override
    public void showCheckoutError(String message) {
        navigationCallback.showErrorDialog(message);
    }

    /**
     * getIdentifier returns 0 when no mipmap with that name is packaged. In that case a flat
     * branding colour is used instead of a drawable.
     */
    private void applyBackground() {
        int customButtonBackgroundResource = getResources().getIdentifier(data.getBackgroundDrawableName(selected), "mipmap", getContext().getPackageName());
        if (customButtonBackgroundResource != 0) {
            Drawable customBackground = ContextCompat.getDrawable(getContext(), customButtonBackgroundResource);
            setBackground(customBackground);
        } else {
            setBackgroundColor(getResources().getColor(data.getBackgroundColor(selected)));
        }
    }

    @Override
    public void setTextColour(int colour) {
        label.setTextColor(colour);
        title.setTextColor(colour);
        subtitle.setTextColor(colour);
    }

    /**
     * The same resolved colour is applied to all three text views.
     */
    @Override
    public void setTextColourResource(@ColorRes int colour) {
        label.setTextColor(getResources().getColor(colour));
        title.setTextColor(getResources().getColor(colour));
        subtitle.setTextColor(getResources().getColor(colour));
    }

    public void hideSubtitle() {
        subtitle.setVisibility(View.GONE);
    }

    public void showSubtitle() {
        subtitle.setVisibility(View.VISIBLE);
    }

    @Override
    public AnchorButtonData getData() {
        return data;
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void setTitle(String buttonTitle) {
        title.setText(buttonTitle);
    }

    /**
     * A non-empty value also makes a previously hidden subtitle visible again.
     */
    @Override
    public void setSubtitle(String buttonSubtitle) {
        if (buttonSubtitle == null || buttonSubtitle.isEmpty()) {
            hideSubtitle();
        } else {
            showSubtitle();
            subtitle.setText(buttonSubtitle);
        }
    }

    /**
     * The presenter is notified on every detach. A later attach builds a fresh component.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.handleViewDestroyed();
    }

    /**
     * Button one checks in to the selected location and button two to the nearest. Each logs its
     * choice to Flurry before confirming.
     */
    @Override
    public void showCheckInToNearestVsSelectedLocationDialog(final Location selectedLocation, final Location nearestLocation) {
        String dialogText = String.format(getResources().getString(R.string.dialog_not_nearest_location_text), selectedLocation.getTitle(), nearestLocation.getTitle());
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_NOT_NEAREST_LOC, dialogText);
        customDialog.setDialogButtonOneText(String.format(getResources().getString(R.string.button_check_in_to), selectedLocation.getTitle()));
        customDialog.setDialogButtonTwoText(String.format(getResources().getString(R.string.button_check_in_to), nearestLocation.getTitle()));
        customDialog.setDialogButtonOneClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent("Checkin_Location_Choice_Not_Closest");
                presenter.checkinConfirmed(selectedLocation);
            }
        });
        customDialog.setDialogButtonTwoClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                FlurryAgent.logEvent("Checkin_Location_Choice_Closest");
                presenter.checkinConfirmed(nearestLocation);
            }
        });
        navigationCallback.showCustomDialog(customDialog);
    }

    @Override
    public void showOfflineCheckinDialog(String barcode) {
        // The barcode is rendered as PDF 417.
        BarcodeDialog dialog = BarcodeDialog.newInstance(getResources().getString(R.string.dialog_offline_checkin_title), getResources().getString(R.string.dialog_offline_checkin_text), BarcodeFormat.PDF_417, barcode);
        navigationCallback.showCustomDialog(dialog);
    }

    @Override
    public void showLocationTooFarForCheckinError(Location location) {
        String unableToCheckin = String.format(getResources().getString(R.string.dialog_unable_to_checkin_text), location.getTitle());
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_UNABLE_TO_CHECKIN, unableToCheckin);
        navigationCallback.showCustomDialog(customDialog);
    }

    @Override
    public void showNoAvatarError() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_ADD_PHOTO);
        navigationCallback.showCustomDialog(customDialog);
    }

    /**
     * R.string.empty acts as the "no subtitle" marker; any other id shows the row.
     */
    @Override
    public void setSubtitle(int subtitleRes) {
        if (subtitleRes == R.string.empty) {
            hideSubtitle();
        } else {
            showSubtitle();
            subtitle.setText(subtitleRes);
        }
    }

    @Override
    public void openActiveOrderDetailsScreen() {
        navigationCallback.loadPreOrderActivity(location);
    }

    @Override
    public void showPreorderNotAvailableAtLocationDialog() {
        // Uses this view's location field, so setData or updateLocation must have set it.
        String preorderNotAvailable = String.format(getResources().getString(R.string.dialog_preorder_not_available_text), location.getTitle());
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_PRE_ORDER_NOT_AVAILABLE, preorderNotAvailable);
        navigationCallback.showCustomDialog(customDialog);
    }

    @Override
    public void setBackgroundImageUrl(String imageURL) {
        Picasso.with(getContext()).load(imageURL).into(backgroundImage);
    }

    @Override
    public void showPreorderFromAlternativeLocationDialog(final Location alternativeLocation) {
        // The first placeholder is this view's location and the second is the alternative. Only
        // button one gets a listener.
        String preorderNotAvailable = String.format(getResources().getString(R.string.dialog_nearest_preorder_text), location.getTitle(), alternativeLocation.getTitle());
        String preorderFrom = String.format(getResources().getString(R.string.button_preorder_from), alternativeLocation.getTitle());
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_NEAREST_PRE_ORDER, preorderNotAvailable);
        customDialog.setDialogButtonOneText(preorderFrom);
        customDialog.setDialogButtonOneClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.attemptPreOrder(alternativeLocation);
            }
        });
        navigationCallback.showCustomDialog(customDialog);
    }

    @Override
    public void openPreOrderScreen(Location location) {
        navigationCallback.loadPreOrderActivity(location);
    }

    @Override
    public void openPaymentsScreen() {
        navigationCallback.loadPaymentMethodsFragment();
    }

    @Override
    public void showTopUpSuccess(int amount) {
        String topupSuccessText = String.format(getResources().getString(R.string.dialog_top_up_success_text), CurrencyUtils.getFormattedCurrencyValue(getResources(), amount));
        navigationCallback.showCustomDialog(CustomDialog.newInstance(CustomDialogType.DIALOG_TOP_UP_SUCCESS, topupSuccessText));
    }

    @Override
    public void showTopUpError(String message) {
        // A null or empty message falls back to the generic top-up error text.
        String errorText = message != null && !message.isEmpty() ? message : getResources().getString(R.string.dialog_top_up_error_text);
        navigationCallback.showCustomDialog(CustomDialog.newInstance(CustomDialogType.DIALOG_TOP_UP_ERROR, errorText));
    }

    @Override
    public void showTopUpTimeOut() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_TOP_UP_TIME_OUT);

        // Only button two is wired here; it leads to history.
        customDialog.setDialogButtonTwoClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleGoToHistoryClicked();
            }
        });
        navigationCallback.showCustomDialog(customDialog);
    }

    @Override
    public void showCheckInDisabledForLocationError(Location location) {
        String unableToCheckin = String.format(getResources().getString(R.string.dialog_checkin_disabled_text), location.getTitle());
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_UNABLE_TO_CHECKIN, unableToCheckin);
        navigationCallback.showCustomDialog(customDialog);
    }

    @Override
    public String getAppVersion() {
        // Requires the view's context to be a BaseActivity, otherwise the cast throws
        // ClassCastException.
        return ((BaseActivity) getContext()).getAppVersion();
    }

    @Override
    public void navigateBack() {
        activity.onBackPressed();
    }

    /**
     * The field is replaced before notifying, so the presenter reads the new location through
     * getLocation. Locations can arrive before the first attach has injected the presenter; its
     * start() then reads the new location.
     */
    public void updateLocation(Location location) {
        this.location = location;
        if (presenter != null) {
            presenter.handleLocationUpdated();
        }
    }

    /**
     * Does nothing until the first attach has injected the presenter.
     */
    public void refreshData() {
        if (presenter != null) {
            presenter.handleRefreshData();
        }
    }

    /**
     * Returns "" rather than null when no location is set.
     */
    public String getLocationId() {
        return location != null ? location.get_id() : "";
    }
}
