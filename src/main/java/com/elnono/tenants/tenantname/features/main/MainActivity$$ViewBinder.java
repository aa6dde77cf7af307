/*
 * Fills MainActivity's nine view fields from views found by id in the given source, and clears
 * them again on unbind. bind looks up each id as a required view and then casts it to the field's
 * declared type. unbind nulls the same fields, so both methods must list the same set.
 */
package com.elnono.tenants.tenantname.features.main;

import android.view.View;

import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;

public class MainActivity$$ViewBinder<T extends com.elnono.tenants.tenantname.features.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids makes ButterKnife throw during
   * bind, and the quoted field name appears in that error. castView converts the found view to the
   * type of the field it is assigned to.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.drawerListView, "field 'drawerListView'");
    target.drawerListView = finder.castView(view, R.id.drawerListView, "field 'drawerListView'");
    view = finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.drawerLayout, "field 'drawerLayout'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.fullName, "field 'fullName'");
    target.fullName = finder.castView(view, R.id.fullName, "field 'fullName'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.about, "field 'about'");
    target.about = finder.castView(view, R.id.about, "field 'about'");
  }

  /**
   * Nulling every bound field means the target no longer holds the views afterwards. Any field
   * added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.title = null;
    target.drawerListView = null;
    target.drawerLayout = null;
    target.avatar = null;
    target.fullName = null;
    target.refreshLayout = null;
    target.account = null;
    target.about = null;
  }
}
