/*
 * Dagger component for one fragment's lifetime, nested under AbstractActivityComponent and
 * completed by BaseFragmentModule. It re-lists the objects the activity component exposes so that
 * code holding this component can obtain them, and it adds the fragment itself and
 * PreOrderManager. Anything AbstractActivityComponent does not list, such as the activity's
 * FragmentManager, is out of reach here unless Dagger can build it fresh.
 */
package com.elnono.tenants.tenantname.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.commons.BaseFragment;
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
import com.elnono.tenants.tenantname.managers.PreOrderManager;
import com.elnono.tenants.tenantname.managers.TopUpManager;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.PepperSdk;

import dagger.Component;

@PerFragment
@Component (dependencies = AbstractActivityComponent.class, modules = {BaseFragmentModule.class})
public interface AbstractFragmentComponent {
    BaseActivity activity();
    // Returns the instance handed to BaseFragmentModule; it is @PerFragment, so each fragment
    // component is tied to exactly one fragment.
    BaseFragment fragment();
    Context applicationContext();
    Resources resources();
    TenantApplication tenantApplication();
    Bus eventBus();
    SharedPreferences sharedPreferences();
    PepperSdk pepperSdk();

    MenuItemDataSource menuItemDataSource();
    GoogleApiClientManager googleApiClientManager();

    // Each type that AbstractActivityComponent also exposes is obtained by calling that component.
    // Objects scoped there are therefore shared by every fragment component built from the same
    // activity component.
    CurrentSession currentSession();
    PepperStorageHelper storageHelper();
    PepperSdkHelper sdkHelper();
    NavigationCallback navigationCallback();
    UILoadingManager uiLoadingManager();
    HistoryItemDataSource historyItemDataSource();
    FragmentNavigationManager fragmentNavigationManager();
    AvatarManager avatarManager();
    LocationUpdatesManager locationUpdatesManager();
    FavouriteLocationsManager favouriteLocationsManager();
    FavouriteProductsManager favouriteProductsManager();
    PermissionsManager permissionsManager();
    PaymentMethodsManager paymentMethodsManager();
    // PreOrderManager appears only here, not in AbstractActivityComponent, so Dagger must
    // construct it inside this graph from what the dependency and BaseFragmentModule supply.
    // Unless it carries a scope, each request gets a new instance.
    PreOrderManager preOrderManager();
    TopUpManager topUpManager();
    VersioningService versioningService();
    AnchorButtonDataSource anchorButtonDataSource();
    AccountSectionDataSource accountSectionDataSource();

}
