/*
 * Wires the section title and the nested options list of a multi-select modifier section to the
 * holder's fields; unbind sets both back to null.
 */
package com.elnono.tenants.tenantname.features.preorder.customize;

import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class ModifierSectionsAdapter$MultiSelectViewHolder$$ViewBinder<T extends com.elnono.tenants.tenantname.features.preorder.customize.ModifierSectionsAdapter.MultiSelectViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.optionsList, "field 'optionsList'");
    target.optionsList = finder.castView(view, R.id.optionsList, "field 'optionsList'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.optionsList = null;
  }
}
