/*
 * Builds a new AccountPresenter on each get(), pulling its four dependencies from providers kept
 * since construction. create is a static shorthand for the constructor.
 */
package com.elnono.tenants.tenantname.features.main.account;

import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.AccountSectionDataSource;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  /**
   * Each provider is asked for its value only when get() runs, not at construction.
   */
  private final Provider<PepperStorageHelper> storageHelperProvider;

  private final Provider<PepperSdkHelper> sdkHelperProvider;

  private final Provider<AccountSectionDataSource> accountSectionDataSourceProvider;

  private final Provider<UILoadingManager> loadingManagerProvider;

  public AccountPresenter_Factory(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<AccountSectionDataSource> accountSectionDataSourceProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider fails
    // at the first get().
    assert storageHelperProvider != null;
    this.storageHelperProvider = storageHelperProvider;
    assert sdkHelperProvider != null;
    this.sdkHelperProvider = sdkHelperProvider;
    assert accountSectionDataSourceProvider != null;
    this.accountSectionDataSourceProvider = accountSectionDataSourceProvider;
    assert loadingManagerProvider != null;
    this.loadingManagerProvider = loadingManagerProvider;
  }

  @Override
  public AccountPresenter get() {
    // This method does no caching, so two get() calls return two separate presenters. The argument
    // order must match the AccountPresenter constructor: storage helper, SDK helper, section data
    // source, loading manager.
    return new AccountPresenter(
        storageHelperProvider.get(),
        sdkHelperProvider.get(),
        accountSectionDataSourceProvider.get(),
        loadingManagerProvider.get());
  }

  public static Factory<AccountPresenter> create(
      Provider<PepperStorageHelper> storageHelperProvider,
      Provider<PepperSdkHelper> sdkHelperProvider,
      Provider<AccountSectionDataSource> accountSectionDataSourceProvider,
      Provider<UILoadingManager> loadingManagerProvider) {
    return new AccountPresenter_Factory(
        storageHelperProvider,
        sdkHelperProvider,
        accountSectionDataSourceProvider,
        loadingManagerProvider);
  }
}
