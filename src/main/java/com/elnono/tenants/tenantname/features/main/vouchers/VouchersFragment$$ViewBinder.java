/*
 * Connects the voucher screen's views to the fragment: bind looks up the code field and submit
 * button by id in the given source, stores them in the target's fields, and sends submit clicks to
 * onSubmitClicked. unbind nulls both fields so the target stops holding the views.
 */
package com.elnono.tenants.tenantname.features.main.vouchers;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class VouchersFragment$$ViewBinder<T extends com.elnono.tenants.tenantname.features.main.vouchers.VouchersFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.voucherCode, "field 'voucherCode'");
    target.voucherCode = finder.castView(view, R.id.voucherCode, "field 'voucherCode'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.voucherCode = null;
    target.submit = null;
  }
}
