/*
 * Binds BarcodeDialog's views after its layout exists. bind looks up four required views in the
 * source, casts each one and stores it on the dialog's fields, then wires the finish button to
 * onFinishButtonClicked. unbind clears the fields again.
 */
package com.elnono.tenants.tenantname.ui.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class BarcodeDialog$$ViewBinder<T extends BarcodeDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, citing the quoted field name, when the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.description, "field 'description'");
    target.description = finder.castView(view, R.id.description, "field 'description'");
    view = finder.findRequiredView(source, R.id.codeText, "field 'codeText'");
    target.codeText = finder.castView(view, R.id.codeText, "field 'codeText'");
    view = finder.findRequiredView(source, R.id.codeImage, "field 'codeImage'");
    target.codeImage = finder.castView(view, R.id.codeImage, "field 'codeImage'");
    view = finder.findRequiredView(source, R.id.finishButton, "method 'onFinishButtonClicked'");
    // The debouncing listener ignores clicks that come in quick succession, so rapid taps reach
    // onFinishButtonClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onFinishButtonClicked();
        }
      });
  }

  /**
   * Only the four view fields are cleared; the click listener stays attached to the finish button.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.description = null;
    target.codeText = null;
    target.codeImage = null;
  }
}
