package com.elnono.tenants.tenantname.ui.customViews.labelledspinner;

import android.widget.BaseAdapter;

/**
 * Adapter for a LabelledSpinner. selected is false while the spinner rests on its "none" entry,
 * so subclasses can draw a hint instead of an item.
 */
public abstract class AbstractLabelledSpinnerAdapter extends BaseAdapter {

    protected boolean selected = false;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
