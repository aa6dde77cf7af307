/*
 * Root Dagger component, assembled from ApplicationModule and VersioningModule. Its provision
 * methods are the only application-wide bindings that AbstractActivityComponent can see. Its
 * inject methods fill the @Inject fields of objects that Dagger does not construct, such as the
 * application, dialogs and services named below. @Singleton bindings are created once per instance
 * of this component, so the app must build and keep one instance for them to be app-wide.
 */
package com.elnono.tenants.tenantname.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.source.AccountSectionDataSource;
import com.elnono.tenants.tenantname.data.source.AnchorButtonDataSource;
import com.elnono.tenants.tenantname.data.source.HistoryItemDataSource;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;
import com.elnono.tenants.tenantname.features.tutorial.TutorialActivity;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.elnono.tenants.tenantname.managers.PermissionsManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.network.versioning.VersioningModule;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.elnono.tenants.tenantname.receivers.BirthdateNotificationPublisher;
import com.elnono.tenants.tenantname.services.BeaconMonitoringService;
import com.elnono.tenants.tenantname.services.GcmRegistrationIntentService;
import com.elnono.tenants.tenantname.services.GeofenceTransitionsIntentService;
import com.elnono.tenants.tenantname.services.PepperGcmListenerService;
import com.elnono.tenants.tenantname.ui.dialogs.BarcodeDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.VersionUpdateDialog;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.PepperSdk;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component (modules = {ApplicationModule.class, VersioningModule.class})
public interface ApplicationComponent {
    Context applicationContext();
    TenantApplication tenantApplication();
    Resources resources();
    Bus eventBus();
    SharedPreferences sharedPreferences();
    PepperSdk pepperSdk();
    PepperStorageHelper storageHelper();
    PepperSdkHelper sdkHelper();
    CurrentSession currentSession();
    MenuItemDataSource menuItemDataSource();
    HistoryItemDataSource historyItemDataSource();
    PermissionsManager permissionsManager();
    AvatarManager avatarManager();
    AnchorButtonDataSource anchorButtonDataSource();
    AccountSectionDataSource accountSectionDataSource();
    VersioningService versioningService();

    // Each inject method fills only the fields declared on its exact parameter type and that
    // type's supertypes, so a subclass passed in keeps its own @Inject fields empty. It must run
    // before the target reads any injected field.
    void inject(TutorialActivity activity);

    void inject (BarcodeDialog dialog);

    void inject (PepperGcmListenerService service);
    void inject (GcmRegistrationIntentService service);

    void inject (BeaconMonitoringService service);
    void inject (GeofenceTransitionsIntentService service);

    void inject (BirthdateNotificationPublisher publisher);

    // BeaconManager is bound in ApplicationModule but has no provision method here, so only this
    // component's own inject targets can receive it; child components cannot.
    void inject (TenantApplication application);

    void inject (CustomDialog customDialog);

    void inject (VersionUpdateDialog versionUpdateDialog);
}
