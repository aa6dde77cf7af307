/*
 * Binds the fragment's actionsList field to the RecyclerView with that id in the given source and
 * sets it back to null on unbind; if the view is missing, the required lookup fails.
 */
package com.elnono.tenants.tenantname.features.main.history.actionslist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class HistoryFragment$$ViewBinder<T extends HistoryFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.actionsList, "field 'actionsList'");
        target.actionsList = (RecyclerView) finder.castView(view, R.id.actionsList, "field 'actionsList'");
    }

    @Override
    public void unbind(T target) {
        target.actionsList = null;
    }
}
