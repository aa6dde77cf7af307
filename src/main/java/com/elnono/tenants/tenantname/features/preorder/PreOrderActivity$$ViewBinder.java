/*
 * Connects PreOrderActivity's toolbar and title fields to their views in the given source and
 * clears them again on unbind.
 */
package com.elnono.tenants.tenantname.features.preorder;

import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class PreOrderActivity$$ViewBinder<T extends com.elnono.tenants.tenantname.features.preorder.PreOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error mentioning the field name if the id is missing from
        // the layout, so a layout lacking either view breaks binding immediately.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
    }

    /**
     * Nulling both fields drops the activity's references to its views.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.title = null;
    }
}
