/*
 * Binds MarkdownFragment's markdownView field to the R.id.markdownView view, failing when that
 * view is absent, and sets the field back to null on unbind so the fragment drops the reference.
 */
package com.elnono.tenants.tenantname.features.main.markdown;

import android.view.View;

import butterknife.ButterKnife;

import com.mukesh.MarkdownView;
import com.elnono.tenants.tenantname.R;

public class MarkdownFragment$$ViewBinder<T extends MarkdownFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.markdownView, "field 'markdownView'");
    target.markdownView = finder.castView(view, R.id.markdownView, "field 'markdownView'");
  }

  @Override
  public void unbind(T target) {
    target.markdownView = null;
  }
}
