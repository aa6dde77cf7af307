/*
 * Wires the preferences fragment's views to its fields and sends clicks on the tip row to
 * onTipClicked. bind finds each required view by id in source and assigns it to target. unbind
 * nulls the same two fields, so the fragment keeps no view references after that.
 */
package com.elnono.tenants.tenantname.features.main.preferences;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class PreferencesFragment$$ViewBinder<T extends PreferencesFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.amount, "field 'tipAmount'");
        target.tipAmount = finder.castView(view, R.id.amount, "field 'tipAmount'");
        view = finder.findRequiredView(source, R.id.defaultTip, "field 'tippingLayout' and method 'onTipClicked'");
        target.tippingLayout = view;
        // The debouncing listener wraps the click, so doClick is what forwards to
        // target.onTipClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onTipClicked();
            }
        });
    }

    @Override public void unbind(T target) {
        target.tipAmount = null;
        target.tippingLayout = null;
    }
}
