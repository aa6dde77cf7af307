/*
 * Binds AccountFragment's avatar, name and section-list fields to views found by id in the
 * inflated layout, and wires the avatar and logout clicks to the fragment's handlers; unbind
 * clears the three view fields.
 */
package com.elnono.tenants.tenantname.features.main.account;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elnono.tenants.tenantname.R;

public class AccountFragment$$ViewBinder<T extends AccountFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the layout, and the quoted text names the
    // field and method in that error. The same avatar view receives both the field and a click
    // listener.
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onAvatarClicked'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAvatarClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.fullName, "field 'name'");
    target.name = finder.castView(view, R.id.fullName, "field 'name'");
    view = finder.findRequiredView(source, R.id.accountSections, "field 'accountSections'");
    target.accountSections = finder.castView(view, R.id.accountSections, "field 'accountSections'");
    // Logout gets a click listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.logout, "method 'onLogoutClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLogoutClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.avatar = null;
    target.name = null;
    target.accountSections = null;
  }
}
