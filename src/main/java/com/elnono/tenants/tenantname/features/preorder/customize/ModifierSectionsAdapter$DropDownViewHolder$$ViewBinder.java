/*
 * Wires the labelled spinner in a drop-down modifier section to the holder's optionsSpinner field;
 * unbind sets that field back to null.
 */
package com.elnono.tenants.tenantname.features.preorder.customize;

import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class ModifierSectionsAdapter$DropDownViewHolder$$ViewBinder<T extends com.elnono.tenants.tenantname.features.preorder.customize.ModifierSectionsAdapter.DropDownViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spinner, "field 'optionsSpinner'");
    target.optionsSpinner = finder.castView(view, R.id.spinner, "field 'optionsSpinner'");
  }

  @Override public void unbind(T target) {
    target.optionsSpinner = null;
  }
}
