/*
 * Wires the checkbox, title and price views of one multi-select option row to the view holder's
 * fields; unbind sets all three back to null.
 */
package com.elnono.tenants.tenantname.features.preorder.customize;

import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class ModifierOptionsMultiSelectAdapter$ViewHolder$$ViewBinder<T extends com.elnono.tenants.tenantname.features.preorder.customize.ModifierOptionsMultiSelectAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
  }

  /**
   * Nulling the fields stops the holder from holding on to views after unbinding.
   */
  @Override public void unbind(T target) {
    target.checkBox = null;
    target.title = null;
    target.price = null;
  }
}
