/*
 * Lets the user pick a tip from a fixed list built from resources and hands the chosen Tip back to
 * the caller. getTippingOptions turns each string in the tipping values array into a Tip, using
 * the scheme named by a string resource. getFormattedTippingOptions renders those tips with the
 * currency symbol as the picker's labels, so the picker's value is an index into tippingOptions.
 * The tip passed to newInstance is matched against the options with equals, and a default index
 * from an integer resource is used when there is no match. The listener runs before dismiss so
 * that getSelectedTip can still be read.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.utils.CurrencyUtils;
import com.dorvono.peppersdk.model.users.Tip;

public class TipAmountDialog extends DialogFragment {
    private View.OnClickListener setButtonClickListener = null;

    @Bind(R.id.amountPicker) protected NumberPicker amountPicker;
    @Bind(R.id.setButton) protected Button setButton;

    /**
     * Filled in onCreateView. The index lookup, the label formatting and getSelectedTip all read
     * it, so they depend on the view having been created.
     */
    private Tip[] tippingOptions;

    public static TipAmountDialog newInstance(Tip initialValue) {
        TipAmountDialog pepperPopup = new TipAmountDialog();
        Bundle bundle = new Bundle();
        // The tip is stored as a Serializable argument. A null tip is accepted and leads to the
        // default index.
        bundle.putSerializable("tip", initialValue);
        pepperPopup.setArguments(bundle);
        return pepperPopup;
    }

    private Tip getInitialTip() {
        return (Tip) getArguments().getSerializable("tip");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        View view = inflater.inflate(R.layout.dialog_default_tip_amount, container);
        ButterKnife.bind(this, view);

        tippingOptions = getTippingOptions();
        amountPicker.setMinValue(0);
        // The picker ranges over array indices; for example, five configured amounts give values 0
        // to 4.
        amountPicker.setMaxValue(tippingOptions.length - 1);
        // The labels array is built from the same tippingOptions, so its length matches the
        // picker's range as setDisplayedValues requires.
        amountPicker.setDisplayedValues(getFormattedTippingOptions());
        int initalValue = getIndexOfTipInOptionArray(getInitialTip());
        // A result of -1 means the tip was null or not found. The fallback resource is used as a
        // picker index, not as an amount; for example, an initial tip equal to the third option
        // selects index 2.
        amountPicker.setValue(initalValue == -1 ? getResources().getInteger(R.integer.tipping_default) : initalValue);

        return view;
    }

    /**
     * Linear scan that returns the index of the first option equal to the given tip, or -1 for a
     * null tip or no match.
     */
    private int getIndexOfTipInOptionArray(Tip initalTip){
        if (initalTip != null) {
            for (int i = 0; i < tippingOptions.length; i++) {
                if(tippingOptions[i].equals(initalTip)){
                    return i;
                }
            }
        }
        return -1;
    }

    private Tip[] getTippingOptions() {
        String[] amountStrings = getResources().getStringArray(R.array.tipping_values);
        Tip.TipScheme tipScheme = Tip.TipScheme.getByName(getString(R.string.tipping_scheme));
        Tip[] tips = new Tip[amountStrings.length];
        for (int i = 0; i < amountStrings.length; i++) {
            // Double.valueOf throws NumberFormatException if an entry in the resource array is not
            // a number, and every tip shares the one scheme read above.
            tips[i] = new Tip(tipScheme, Double.valueOf(amountStrings[i]));
        }
        return tips;
    }

    private String[] getFormattedTippingOptions() {
        String[] formattedOptions = new String[tippingOptions.length];
        for (int i = 0; i < tippingOptions.length; i++) {
            // The currency symbol is looked up once per option, and every option gets the same
            // symbol.
            formattedOptions[i] = tippingOptions[i].asString(CurrencyUtils.getCurrencySymbol(getResources()));
        }
        return formattedOptions;
    }

    @Override
    public void onResume() {
        super.onResume();

        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnAmountSetListener(View.OnClickListener listener) {
        this.setButtonClickListener = listener;
    }

    public Tip getSelectedTip(){
        // Maps the picker's current index back to the matching Tip object.
        return tippingOptions[amountPicker.getValue()];
    }

    @OnClick(R.id.setButton)
    protected void onSetClicked() {
        // The listener gets the set button as its view. The dialog is dismissed even when no
        // listener was set.
        if (setButtonClickListener != null) setButtonClickListener.onClick(setButton);
        dismiss();
    }
}
