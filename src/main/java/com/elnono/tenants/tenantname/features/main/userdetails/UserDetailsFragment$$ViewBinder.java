/*
 * Finds the fragment's first name, last name, birthday and submit views by id, casts them into its
 * fields, and routes clicks on the birthday text and the submit button to the fragment's handlers;
 * unbind sets the four fields back to null.
 */
package com.elnono.tenants.tenantname.features.main.userdetails;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elnono.tenants.tenantname.R;

public class UserDetailsFragment$$ViewBinder<T extends UserDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.firstName, "field 'firstName'");
    target.firstName = finder.castView(view, R.id.firstName, "field 'firstName'");
    view = finder.findRequiredView(source, R.id.lastName, "field 'lastName'");
    target.lastName = finder.castView(view, R.id.lastName, "field 'lastName'");
    // The birthday field is bound to the view with id dateText, and the message names both the
    // field and the click method that depend on it.
    view = finder.findRequiredView(source, R.id.dateText, "field 'birthday' and method 'onBirthdayClicked'");
    target.birthday = finder.castView(view, R.id.dateText, "field 'birthday'");
    // A debouncing listener ignores a repeated tap until its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBirthdayClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmitClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.firstName = null;
    target.lastName = null;
    target.birthday = null;
    target.submit = null;
  }
}
