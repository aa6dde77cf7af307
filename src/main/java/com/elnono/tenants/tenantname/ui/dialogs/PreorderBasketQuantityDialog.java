/*
 * Shows a title-less dialog with a number picker for choosing a basket quantity from 0 to 20, and
 * reports the choice back through a click listener supplied by the caller. newInstance stores the
 * starting value in the arguments bundle. onCreateView inflates the layout, binds the views with
 * ButterKnife and seeds the picker from that argument. On confirm the listener runs while the
 * dialog is still showing, so it can call getSelectedValue before the dialog is dismissed.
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

public class PreorderBasketQuantityDialog extends DialogFragment {
    private View.OnClickListener confirmButtonClickListener = null;

    @Bind(R.id.valuePicker) protected NumberPicker valuePicker;
    @Bind(R.id.confirmButton) protected Button confirmButton;

    /**
     * The initial value is kept in the arguments rather than a field so that it survives the
     * system recreating the fragment.
     */
    public static PreorderBasketQuantityDialog newInstance(int initialValue) {
        PreorderBasketQuantityDialog pepperPopup = new PreorderBasketQuantityDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("value", initialValue);
        pepperPopup.setArguments(bundle);
        return pepperPopup;
    }

    private int getInitialValue() {
        return getArguments().getInt("value");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to happen before the dialog's content is set, which is why it comes
        // before inflation here.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);

        View view = inflater.inflate(R.layout.dialog_preorder_basket_quantity, container);
        ButterKnife.bind(this, view);

        // The bounds are set before setValue so the initial value is applied within the final
        // range; for example, newInstance(3) opens with 3 selected.
        valuePicker.setMinValue(0);
        valuePicker.setMaxValue(20);
        valuePicker.setValue(getInitialValue());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Stretches the dialog window to full width each time the fragment resumes, while its
        // height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnConfirmListener(View.OnClickListener listener) {
        this.confirmButtonClickListener = listener;
    }

    /**
     * This reads the picker field directly, so it only works after onCreateView has bound the
     * views; before that valuePicker is null.
     */
    public int getSelectedValue(){
        return valuePicker.getValue();
    }

    @OnClick(R.id.confirmButton)
    protected void onConfirmClicked() {
        // The listener receives the confirm button as its view. The dialog is dismissed whether or
        // not a listener was set.
        if (confirmButtonClickListener != null) confirmButtonClickListener.onClick(confirmButton);
        dismiss();
    }
}
