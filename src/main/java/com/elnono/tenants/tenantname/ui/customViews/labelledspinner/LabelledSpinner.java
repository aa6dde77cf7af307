/*
 * A compound view that stacks a text label above a Spinner and can treat the adapter's first row
 * as a "none" entry. init inflates the layout and installs one internal selection listener. On
 * each selection that listener blanks or shows the label, forwards a position shifted by one when
 * the none row is on, and tells the adapter whether a real item is chosen. The listener reads
 * labelText, hasNoneOption and the callback each time it runs, so set them before
 * setSpinnerAdapter if the first selection must already see them.
 */
package com.elnono.tenants.tenantname.ui.customViews.labelledspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;

public class LabelledSpinner extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private Spinner spinner;
    private TextView label;

    /**
     * When true, spinner position 0 counts as no choice: selecting it clears the label, and every
     * position given to the callback is one lower.
     */
    private boolean hasNoneOption = true;
    private String labelText = "";

    private AbstractLabelledSpinnerAdapter spinnerAdapter;
    private OnItemSelectedListener onItemSelectedListener;

    public LabelledSpinner(Context context) {
        super(context);
        init();
    }

    public LabelledSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);

        int defaultMargin = getResources().getDimensionPixelSize(R.dimen.default_margin_small);
        setPadding(defaultMargin, defaultMargin, defaultMargin, defaultMargin);

        // The layout is inflated into this view first, because the two findViewById lookups below
        // only find their children after that.
        inflate(getContext(), R.layout.labelled_spinner, this);
        label = (TextView) findViewById(R.id.spinnerLabel);
        spinner = (Spinner) findViewById(R.id.labelledSpinner);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label shows only for a real item: with the none row on, position 0 leaves it
                // empty and position 2 shows labelText.
                if (position == 0 && hasNoneOption) {
                    label.setText("");
                } else {
                    label.setText(labelText);
                }
                if (onItemSelectedListener != null) {
                    // With the none row on, position 0 arrives as -1, so callers must read -1 as
                    // no choice; position 3 arrives as 2.
                    onItemSelectedListener.onItemSelected(hasNoneOption ? position - 1 : position);
                }
                if(spinnerAdapter != null){
                    // The adapter gets true only for a real item and is then asked to redraw, so
                    // its rows can show the selected state.
                    spinnerAdapter.setSelected(!(position ==0 && hasNoneOption));
                    spinnerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
    }

    /**
     * defaultPosition is a raw spinner position, so with the none row on, 0 selects the none
     * entry.
     */
    public void setSpinnerAdapter(AbstractLabelledSpinnerAdapter spinnerAdapter, int defaultPosition) {
        this.spinnerAdapter = spinnerAdapter;
        spinner.setAdapter(spinnerAdapter);
        spinner.setSelection(defaultPosition);
    }

    public void setHasNoneOption(boolean hasNoneOption) {
        this.hasNoneOption = hasNoneOption;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
