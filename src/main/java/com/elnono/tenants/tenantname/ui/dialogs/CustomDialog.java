package com.elnono.tenants.tenantname.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dialog fragment whose content and buttons come from a CustomDialogType plus optional runtime
 * text. The static list lets only one dialog of each type be on screen at a time.
 */
public class CustomDialog extends AbstractCustomDialog {


    //----------------------------------------------------------------------------------------------
    // Global constants
    //----------------------------------------------------------------------------------------------
    private static final String DIALOG_TYPE = "dialogType";
    private static final String DIALOG_TEXT = "dialogText";
    private static final String DIALOG_TITLE = "dialogTitle";
    private static final String DIALOG_IMAGE_URL = "dialogImageUrl";
    // Keeping a record of showing dialog types to ensure the same dialog cannot be displayed on the
    // UI more than once
    private static final List<CustomDialogType> showingDialogs = new ArrayList<>();

    //----------------------------------------------------------------------------------------------
    // Global variables
    //----------------------------------------------------------------------------------------------
    private CustomDialogType dialogType;
    private View.OnClickListener dialogButtonOneClickListener;
    private View.OnClickListener dialogButtonTwoClickListener;
    private View.OnClickListener dialogButtonThreeClickListener;
    private String dialogTitle;
    private String dialogButtonOneText;
    private String dialogButtonTwoText;
    private String dialogButtonThreeText;
    private String dialogText;
    private String dialogImageUrl;

    @Bind(R.id.titleImage)
    protected ImageView titleImage;
    @Bind(R.id.defaultTitleIcon)
    protected ImageView defaultTitleIcon;
    @Bind(R.id.titleIcon)
    protected TextView titleIcon;
    @Bind(R.id.dialogTitle)
    protected TextView title;
    @Bind(R.id.description)
    protected TextView description;
    @Bind(R.id.buttonOne)
    protected Button buttonOne;
    @Bind(R.id.buttonTwo)
    protected Button buttonTwo;
    @Bind(R.id.buttonThree)
    protected Button buttonThree;


    //----------------------------------------------------------------------------------------------
    // Lifecycle
    //----------------------------------------------------------------------------------------------


    public static CustomDialog newInstance(CustomDialogType type) {
        // Convenience overloads pass "" for anything not given. An empty image URL falls back to
        // the icon. An empty title or text only shows when the type has no resource for it.
        return newInstance(type, "");
    }

    public static CustomDialog newInstance(CustomDialogType type, String dialogText) {
        return newInstance(type, "", dialogText);
    }

    public static CustomDialog newInstance(CustomDialogType type, String dialogTitle, String dialogText) {
        return newInstance(type, "", dialogTitle, dialogText);
    }

    /**
     * Arguments go in a Bundle so they survive the fragment being recreated. The type must be
     * non-null, because onCreate and setupUi dereference it.
     */
    public static CustomDialog newInstance(CustomDialogType type, String dialogImageUrl, String dialogTitle, String dialogText) {
        CustomDialog d = new CustomDialog();
        Bundle args = new Bundle();
        args.putSerializable(DIALOG_TYPE, type);
        args.putString(DIALOG_TEXT, dialogText);
        args.putString(DIALOG_TITLE, dialogTitle);
        args.putString(DIALOG_IMAGE_URL, dialogImageUrl);
        d.setArguments(args);
        return d;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Getting the dialog type and content from the arguments set in newInstance
        this.dialogType = (CustomDialogType) getArguments().getSerializable(DIALOG_TYPE);
        // A key that is missing or null in the bundle reads back as "" here.
        this.dialogImageUrl = getArguments().getString(DIALOG_IMAGE_URL, "");
        this.dialogTitle = getArguments().getString(DIALOG_TITLE, "");
        this.dialogText = getArguments().getString(DIALOG_TEXT, "");

        Map<String, String> eventParams = new HashMap<>();
        // Throws if the arguments carry no type, so instances must come from newInstance.
        eventParams.put("Dialog_Type", dialogType.toString());
        FlurryAgent.logEvent("Custom_Dialog_Created", eventParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_custom;
    }

    @Override
    protected void injectIntoComponent() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void setupUi() {

        // Checking for a hard coded title, else using the set title
        if (dialogType.getTitleResource() != R.string.empty) {
            title.setText(getString(dialogType.getTitleResource()));
        } else {
            title.setText(dialogTitle);
        }

        // Checking for a hard coded description, else using the set text
        if (dialogType.getTextResource() != R.string.empty) {
            description.setText(getString(dialogType.getTextResource()));
        } else {
            description.setText(dialogText);
        }

        // Checking for an image URL, which takes precedence over an icon
        if (dialogImageUrl != null && !dialogImageUrl.isEmpty()) {
            Picasso.with(getActivity()).load(dialogImageUrl).into(titleImage);
        } else {
            // Checking to see if the default or a set title icon should be used
            if (dialogType.getIconResource() == R.string.empty) {
                defaultTitleIcon.setVisibility(View.VISIBLE);
            } else {
                titleIcon.setText(dialogType.getIconResource());
            }
        }

        // Hiding all the buttons by default and showing the required ones
        buttonOne.setVisibility(View.GONE);
        buttonTwo.setVisibility(View.GONE);
        buttonThree.setVisibility(View.GONE);

        // Checking for a set first button text, else using the hard coded text
        if (dialogButtonOneText != null && !dialogButtonOneText.isEmpty()) {
            setButtonOneText(dialogButtonOneText);
        } else if (dialogType.getButtonOneResource() != R.string.empty) {
            setButtonOneText(getString(dialogType.getButtonOneResource()));
        }

        // Checking for a set second button text, else using the hard coded text
        if (dialogButtonTwoText != null && !dialogButtonTwoText.isEmpty()) {
            setButtonTwoText(dialogButtonTwoText);
        } else if (dialogType.getButtonTwoResource() != R.string.empty) {
            setButtonTwoText(getString(dialogType.getButtonTwoResource()));
        }

        // Checking for a set third button text, else using the hard coded text
        if (dialogButtonThreeText != null && !dialogButtonThreeText.isEmpty()) {
            setButtonThreeText(dialogButtonThreeText);
        } else if (dialogType.getButtonTheeResource() != R.string.empty) {
            setButtonThreeText(getString(dialogType.getButtonTheeResource()));
        }

        // Both amounts are formatted for every type, even though only the top-up cases below use
        // them.
        String defaultTopupAmount = CurrencyUtils.getFormattedCurrencyIntegerValue(getResources(),
                getResources().getInteger(R.integer.payments_topupAmountDefault));
        String alternateTopupAmount = CurrencyUtils.getFormattedCurrencyIntegerValue(getResources(),
                getResources().getInteger(R.integer.payments_topupAmountAlternative));

        // Setup up the text with formatting if required
        switch (dialogType) {
            case DIALOG_TOPUP:
                setButtonOneText(alternateTopupAmount);
                setButtonTwoText(defaultTopupAmount);
                break;
            case DIALOG_AUTO_TOPUP:
                // The auto top-up text takes two placeholders, and both get the default amount.
                description.setText(String.format(getString(R.string.dialog_auto_top_up_text),
                        defaultTopupAmount, defaultTopupAmount));
                break;
            case DIALOG_TOP_UP_NOW:
                description.setText(String.format(getString(R.string.dialog_top_up_now_text),
                        defaultTopupAmount));
                break;
        }

        // Decorate buttons based on how many buttons are displayed
        setButtonColors();
    }

    private void setButtonOneText(String text) {
        buttonOne.setVisibility(View.VISIBLE);
        buttonOne.setText(text);
    }

    private void setButtonTwoText(String text) {
        buttonTwo.setVisibility(View.VISIBLE);
        buttonTwo.setText(text);
    }

    private void setButtonThreeText(String text) {
        buttonThree.setVisibility(View.VISIBLE);
        buttonThree.setText(text);
    }

    /**
     * Must run after all visibility changes, since it reads them. The highest visible of buttons
     * two and three gets branding colours and the ones below get neutral colours. If only button
     * one is visible, it keeps its layout styling.
     */
    private void setButtonColors() {
        // Setting the colours of the buttons to elegantly highlight the right button
        if (buttonThree.getVisibility() == View.VISIBLE) {
            decorateMainButton(buttonThree);
            decorateGenericButton(buttonTwo);
            decorateGenericButton(buttonOne);
        } else if (buttonTwo.getVisibility() == View.VISIBLE) {
            decorateMainButton(buttonTwo);
            decorateGenericButton(buttonOne);
        }
    }

    private void decorateMainButton(Button button) {
        // Using the primary branding button text and background colours
        button.setBackgroundColor(getResources().getColor(R.color.branding_alertViewButtonBGColour));
        button.setTextColor(getResources().getColor(R.color.branding_alertViewButtonTextColour));
    }

    private void decorateGenericButton(Button button) {
        //Using colours that wouldn't interfere with branding
        button.setBackgroundColor(getResources().getColor(R.color.darkGrayBackground));
        button.setTextColor(getResources().getColor(android.R.color.black));
    }

    //----------------------------------------------------------------------------------------------
    // Setters
    //----------------------------------------------------------------------------------------------
    public void setDialogButtonOneText(String text) {
        // Button texts and listeners are plain fields, not arguments. They must be set before
        // setupUi runs, and they are lost if the fragment is recreated.
        this.dialogButtonOneText = text;
    }

    public void setDialogButtonOneClickListener(View.OnClickListener listener) {
        this.dialogButtonOneClickListener = listener;
    }

    public void setDialogButtonTwoText(String text) {
        this.dialogButtonTwoText = text;
    }

    public void setDialogButtonTwoClickListener(View.OnClickListener listener) {
        this.dialogButtonTwoClickListener = listener;
    }

    public void setDialogButtonThreeText(String text) {
        this.dialogButtonThreeText = text;
    }

    public void setDialogButtonThreeClickListener(View.OnClickListener listener) {
        this.dialogButtonThreeClickListener = listener;
    }

    //----------------------------------------------------------------------------------------------
    // Click listeners and methods
    //----------------------------------------------------------------------------------------------
    @OnClick(R.id.buttonOne)
    protected void onButtonOneClicked() {
        // Passing along the click event to the appropriate class that started the dialog or using
        // a click listener supplied by the caller
        switch (this.dialogType) {
            // For these types the click goes to the event bus, and any listener set for this
            // button is ignored.
            case DIALOG_CHANGE_PHOTO:
                eventBus.post(new PepperEventBus.TakePhotoPressed());
                break;
            case DIALOG_LOGOUT:
                eventBus.post(new PepperEventBus.LogOut());
                break;
            default:
                if (dialogButtonOneClickListener != null) {
                    dialogButtonOneClickListener.onClick(buttonOne);
                }
                break;
        }

        // Every button dismisses the dialog. State loss is allowed so a click after the activity
        // saved state does not throw.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.buttonTwo)
    protected void onButtonTwoClicked() {
        // Passing along the click event to the appropriate class that started the dialog or using
        // a click listener supplied by the caller
        switch (this.dialogType) {
            // CHANGE_PHOTO has take photo on button one and choose photo on button two. ADD_PHOTO
            // shifts both one button later, after "later".
            case DIALOG_CHANGE_PHOTO:
                eventBus.post(new PepperEventBus.ChoosePhotoPressed());
                break;
            case DIALOG_ADD_PHOTO:
                eventBus.post(new PepperEventBus.TakePhotoPressed());
                break;
            default:
                if (dialogButtonTwoClickListener != null) {
                    dialogButtonTwoClickListener.onClick(buttonTwo);
                }
                break;
        }

        dismissAllowingStateLoss();
    }

    @OnClick(R.id.buttonThree)
    protected void onButtonThreeClicked() {
        // Passing along the click event to the appropriate class that started the dialog or using
        // a click listener supplied by the caller
        switch (this.dialogType) {
            case DIALOG_ADD_PHOTO:
                eventBus.post(new PepperEventBus.ChoosePhotoPressed());
                break;
            default:
                if (dialogButtonThreeClickListener != null) {
                    dialogButtonThreeClickListener.onClick(buttonThree);
                }
                break;
        }

        dismissAllowingStateLoss();
    }

    //----------------------------------------------------------------------------------------------
    // Fragment methods
    //----------------------------------------------------------------------------------------------
    @Override
    public void show(FragmentManager manager, String tag) {
        // Adding the dialog type to a collection to ensure that the same dialog is not opened
        // more than once
        synchronized (showingDialogs) {
            // show() runs before onCreate, so the dialogType field is still null here. The type is
            // read from the arguments instead.
            CustomDialogType dialogType = (CustomDialogType) getArguments().getSerializable(DIALOG_TYPE);
            // If a dialog of this type is already listed, the call does nothing and this instance
            // is never shown.
            if (showingDialogs.indexOf(dialogType) == -1) {
                showingDialogs.add(dialogType);
                super.show(manager, tag);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removing the dialog type from the collection
        synchronized (showingDialogs) {
            // Uses the field set in onCreate. Enum equality means any dialog of this type frees
            // the slot.
            showingDialogs.remove(dialogType);
            super.onDismiss(dialog);
        }
    }
}
