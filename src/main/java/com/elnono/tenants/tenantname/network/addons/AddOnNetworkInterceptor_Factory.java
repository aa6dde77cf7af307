/*
 * Constructs an AddOnNetworkInterceptor for Dagger by drawing the application, storage helper,
 * session and anchor button from four providers on each get() call. The providers are stored once,
 * directly or through create(), and get() keeps no instance, so a fresh interceptor results from
 * every call.
 */
package com.elnono.tenants.tenantname.network.addons;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddOnNetworkInterceptor_Factory implements Factory<AddOnNetworkInterceptor> {
  private final Provider<TenantApplication> applicationProvider;

  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<CurrentSession> currentSessionProvider;

  private final Provider<AnchorButtonLayout> anchorButtonProvider;

  public AddOnNetworkInterceptor_Factory(
      Provider<TenantApplication> applicationProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<CurrentSession> currentSessionProvider,
      Provider<AnchorButtonLayout> anchorButtonProvider) {
    // Null checks are plain asserts, active only when the JVM runs with assertions enabled;
    // without them a null provider is accepted here and surfaces as a NullPointerException in
    // get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert currentSessionProvider != null;
    this.currentSessionProvider = currentSessionProvider;
    assert anchorButtonProvider != null;
    this.anchorButtonProvider = anchorButtonProvider;
  }

  @Override
  public AddOnNetworkInterceptor get() {
    // Order matches the @Inject constructor; since all four parameter types differ, a mismatch
    // would fail to compile.
    return new AddOnNetworkInterceptor(
        applicationProvider.get(),
        storageHelperProvider.get(),
        currentSessionProvider.get(),
        anchorButtonProvider.get());
  }

  public static Factory<AddOnNetworkInterceptor> create(
      Provider<TenantApplication> applicationProvider,
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<CurrentSession> currentSessionProvider,
      Provider<AnchorButtonLayout> anchorButtonProvider) {
    return new AddOnNetworkInterceptor_Factory(
        applicationProvider, storageHelperProvider, currentSessionProvider, anchorButtonProvider);
  }
}
