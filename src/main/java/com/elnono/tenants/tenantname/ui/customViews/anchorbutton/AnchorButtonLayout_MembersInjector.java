/*
 * Fills the presenter, navigationCallback and activity fields of an AnchorButtonLayout from
 * providers held since construction. injectMembers sets all three, in that order, after rejecting
 * a null layout. The static inject methods each set one field from a provider the caller passes
 * and make no null check. The fields are written directly, so they must not be private on the
 * layout, which shares this package.
 */
package com.elnono.tenants.tenantname.ui.customViews.anchorbutton;

import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.NavigationCallback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnchorButtonLayout_MembersInjector
    implements MembersInjector<AnchorButtonLayout> {
  private final Provider<AnchorButtonContract.Presenter> presenterProvider;
  private final Provider<NavigationCallback> navigationCallbackProvider;
  private final Provider<BaseActivity> activityProvider;

  /**
   * Each provider is asserted non-null, but only when assertions are enabled. Otherwise a null
   * provider fails with a NullPointerException at injection time.
   */
  public AnchorButtonLayout_MembersInjector(
      Provider<AnchorButtonContract.Presenter> presenterProvider,
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<BaseActivity> activityProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert navigationCallbackProvider != null;
    this.navigationCallbackProvider = navigationCallbackProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<AnchorButtonLayout> create(
      Provider<AnchorButtonContract.Presenter> presenterProvider,
      Provider<NavigationCallback> navigationCallbackProvider,
      Provider<BaseActivity> activityProvider) {
    return new AnchorButtonLayout_MembersInjector(
        presenterProvider, navigationCallbackProvider, activityProvider);
  }

  /**
   * A new presenter, callback and activity are requested from the providers on every call.
   * Injecting the same layout twice replaces the earlier values with whatever the providers return
   * then.
   */
  @Override
  public void injectMembers(AnchorButtonLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.navigationCallback = navigationCallbackProvider.get();
    instance.activity = activityProvider.get();
  }

  /**
   * These static setters skip the null check, so a null layout fails with a plain
   * NullPointerException on the assignment.
   */
  public static void injectPresenter(
      AnchorButtonLayout instance, Provider<AnchorButtonContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectNavigationCallback(
      AnchorButtonLayout instance, Provider<NavigationCallback> navigationCallbackProvider) {
    instance.navigationCallback = navigationCallbackProvider.get();
  }

  public static void injectActivity(
      AnchorButtonLayout instance, Provider<BaseActivity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}
