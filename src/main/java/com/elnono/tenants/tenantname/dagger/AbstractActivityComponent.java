/*
 * Dagger component for one activity's lifetime, built on ApplicationComponent and
 * BaseActivityModule. From its parent it can draw only the bindings that ApplicationComponent
 * lists as provision methods, and it adds the activity-bound ones from BaseActivityModule. In
 * turn, what it lists here is all that AbstractFragmentComponent can take from it. Bindings marked
 * @PerActivity are created once per component instance, so each new activity component gets its
 * own set.
 */
package com.elnono.tenants.tenantname.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.NavigationCallback;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.AccountSectionDataSource;
import com.elnono.tenants.tenantname.data.source.AnchorButtonDataSource;
import com.elnono.tenants.tenantname.data.source.HistoryItemDataSource;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.elnono.tenants.tenantname.managers.FavouriteLocationsManager;
import com.elnono.tenants.tenantname.managers.FavouriteProductsManager;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.elnono.tenants.tenantname.managers.GoogleApiClientManager;
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager;
import com.elnono.tenants.tenantname.managers.PaymentMethodsManager;
import com.elnono.tenants.tenantname.managers.PermissionsManager;
import com.elnono.tenants.tenantname.managers.TopUpManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.PepperSdk;

import dagger.Component;

@PerActivity
@Component (dependencies = ApplicationComponent.class, modules = {BaseActivityModule.class})
public interface AbstractActivityComponent {
    // Types listed here that neither ApplicationComponent nor BaseActivityModule provides, such as
    // the managers below, must be buildable by Dagger through their own injectable constructors,
    // or Dagger rejects the graph.
    Context applicationContext();
    // activity() returns the instance passed to BaseActivityModule. The FragmentManager, container
    // id and NavigationListener bound in that module are not listed here, so they can be injected
    // within this component but AbstractFragmentComponent cannot reach them.
    BaseActivity activity();
    TenantApplication tenantApplication();
    Resources resources();

    Bus eventBus();
    SharedPreferences sharedPreferences();
    PepperSdk pepperSdk();
    PepperStorageHelper storageHelper();
    PepperSdkHelper sdkHelper();
    GoogleApiClientManager googleApiClientManager();
    CurrentSession currentSession();
    NavigationCallback navigationCallback();
    MenuItemDataSource menuItemDataSource();
    UILoadingManager uiLoadingManager();
    HistoryItemDataSource historyItemDataSource();
    FragmentNavigationManager fragmentNavigationManager();
    AvatarManager avatarManager();
    LocationUpdatesManager locationUpdatesManager();
    FavouriteLocationsManager favouriteLocationsManager();
    FavouriteProductsManager favouriteProductsManager();
    PermissionsManager permissionsManager();
    PaymentMethodsManager paymentMethodsManager();
    TopUpManager topUpManager();

    VersioningService versioningService();

    AnchorButtonDataSource anchorButtonDataSource();
    AccountSectionDataSource accountSectionDataSource();
}
