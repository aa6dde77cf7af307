/*
 * Wires the application's shared objects into one object graph and hands them out in two ways: by
 * filling fields of objects the framework creates (the application, an activity, services, a
 * receiver and dialogs), or through accessor methods. A Builder collects the two modules, and
 * build() checks them and calls the private constructor. The constructor runs initialize() once to
 * connect each provider to the providers it depends on. Every Provider field is wrapped in
 * DoubleCheck, so each object is created on its first request and the same instance is returned
 * afterward for the life of this component.
 */
package com.elnono.tenants.tenantname.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.estimote.sdk.BeaconManager;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.TenantApplication_MembersInjector;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.CurrentSession_Factory;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.PepperStorageHelper_Factory;
import com.elnono.tenants.tenantname.data.source.AccountSectionDataSource;
import com.elnono.tenants.tenantname.data.source.AccountSectionDataSource_Factory;
import com.elnono.tenants.tenantname.data.source.AnchorButtonDataSource;
import com.elnono.tenants.tenantname.data.source.AnchorButtonDataSource_Factory;
import com.elnono.tenants.tenantname.data.source.HistoryItemDataSource;
import com.elnono.tenants.tenantname.data.source.HistoryItemDataSource_Factory;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource;
import com.elnono.tenants.tenantname.data.source.MenuItemDataSource_Factory;
import com.elnono.tenants.tenantname.features.tutorial.TutorialActivity;
import com.elnono.tenants.tenantname.features.tutorial.TutorialActivity_MembersInjector;
import com.elnono.tenants.tenantname.managers.AutoCheckinManager;
import com.elnono.tenants.tenantname.managers.AutoCheckinManager_Factory;
import com.elnono.tenants.tenantname.managers.AvatarManager;
import com.elnono.tenants.tenantname.managers.AvatarManager_Factory;
import com.elnono.tenants.tenantname.managers.PermissionsManager;
import com.elnono.tenants.tenantname.managers.PermissionsManager_Factory;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.elnono.tenants.tenantname.network.PepperSdkHelper_Factory;
import com.elnono.tenants.tenantname.network.versioning.VersioningModule;
import com.elnono.tenants.tenantname.network.versioning.VersioningModule_ProvidesRetrofitFactory;
import com.elnono.tenants.tenantname.network.versioning.VersioningModule_ProvidesVersioningServiceFactory;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.elnono.tenants.tenantname.receivers.BirthdateNotificationPublisher;
import com.elnono.tenants.tenantname.receivers.BirthdateNotificationPublisher_MembersInjector;
import com.elnono.tenants.tenantname.services.BeaconMonitoringService;
import com.elnono.tenants.tenantname.services.BeaconMonitoringService_MembersInjector;
import com.elnono.tenants.tenantname.services.GcmRegistrationIntentService;
import com.elnono.tenants.tenantname.services.GcmRegistrationIntentService_MembersInjector;
import com.elnono.tenants.tenantname.services.GeofenceTransitionsIntentService;
import com.elnono.tenants.tenantname.services.GeofenceTransitionsIntentService_MembersInjector;
import com.elnono.tenants.tenantname.services.PepperGcmListenerService;
import com.elnono.tenants.tenantname.services.PepperGcmListenerService_MembersInjector;
import com.elnono.tenants.tenantname.ui.dialogs.BarcodeDialog;
import com.elnono.tenants.tenantname.ui.dialogs.BarcodeDialog_MembersInjector;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog_MembersInjector;
import com.elnono.tenants.tenantname.ui.dialogs.VersionUpdateDialog;
import com.elnono.tenants.tenantname.ui.dialogs.VersionUpdateDialog_MembersInjector;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.PepperSdk;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every Provider field below is assigned once in initialize() and holds a DoubleCheck wrapper,
   * so get() on it creates the underlying object at most once per component and afterwards returns
   * that same instance.
   */
  private Provider<TenantApplication> providesApplicationProvider;

  private Provider<Context> providesApplicationContextProvider;

  private Provider<Resources> providesResourcesProvider;

  private Provider<CurrentSession> currentSessionProvider;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private Provider<AvatarManager> avatarManagerProvider;

  private Provider<SharedPreferences> providesSharedPreferencesProvider;

  private Provider<BeaconManager> providesBeaconManagerProvider;

  private Provider<PepperSdk> providesPepperSdkProvider;

  private Provider<PepperStorageHelper> pepperStorageHelperProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<VersioningService> providesVersioningServiceProvider;

  private Provider<Bus> providesEventBusProvider;

  private Provider<PepperSdkHelper> pepperSdkHelperProvider;

  private Provider<AutoCheckinManager> autoCheckinManagerProvider;

  /**
   * Members injectors are not cached themselves; each inject call fills the target's injected
   * members anew. Because they read from the cached providers, every target receives the same
   * shared objects; for example, TutorialActivity and VersionUpdateDialog get one
   * PepperStorageHelper.
   */
  private MembersInjector<TenantApplication> tenantApplicationMembersInjector;

  private MembersInjector<TutorialActivity> tutorialActivityMembersInjector;

  private MembersInjector<BeaconMonitoringService> beaconMonitoringServiceMembersInjector;

  private MembersInjector<GcmRegistrationIntentService> gcmRegistrationIntentServiceMembersInjector;

  private MembersInjector<GeofenceTransitionsIntentService>
      geofenceTransitionsIntentServiceMembersInjector;

  private MembersInjector<PepperGcmListenerService> pepperGcmListenerServiceMembersInjector;

  private MembersInjector<BirthdateNotificationPublisher>
      birthdateNotificationPublisherMembersInjector;

  private MembersInjector<BarcodeDialog> barcodeDialogMembersInjector;

  private MembersInjector<CustomDialog> customDialogMembersInjector;

  private MembersInjector<VersionUpdateDialog> versionUpdateDialogMembersInjector;

  /**
   * The four data-source providers depend on the resources provider, and
   * menuItemDataSourceProvider also depends on the application context.
   */
  private Provider<MenuItemDataSource> menuItemDataSourceProvider;

  private Provider<HistoryItemDataSource> historyItemDataSourceProvider;

  private Provider<AccountSectionDataSource> accountSectionDataSourceProvider;

  private Provider<AnchorButtonDataSource> anchorButtonDataSourceProvider;

  private DaggerApplicationComponent(Builder builder) {
    // The constructor is private and only build() calls it, passing itself, so the builder is
    // non-null and its applicationModule and versioningModule are already set when initialize()
    // reads them.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives the provider fields as they are at the moment of the
   * call, so a provider must be assigned before any line that passes it on. Moving the shared
   * preferences assignment above the context assignment, for instance, would hand that factory a
   * null provider instead of the context. Only the provider graph is connected here; the
   * DoubleCheck wrappers defer every object's creation to its first get().
   */
  private void initialize(final Builder builder) {

    // CurrentSession's factory takes no providers, so it can be wired first, and the event bus
    // needs only the application module; both must exist before the application's members injector
    // that captures them.
    this.currentSessionProvider = DoubleCheck.provider(CurrentSession_Factory.create());
    this.providesEventBusProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesEventBusFactory.create(builder
            .applicationModule));
    this.tenantApplicationMembersInjector =
        TenantApplication_MembersInjector.create(currentSessionProvider, providesEventBusProvider);
    // The application and context providers form the root of the chain: the context comes from the
    // application provider, and shared preferences, the beacon manager, resources, the auto
    // check-in and avatar managers and the menu data source all read that context.
    this.providesApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesApplicationFactory.create(builder
            .applicationModule));
    this.providesApplicationContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesApplicationContextFactory.create(
            builder.applicationModule, providesApplicationProvider));
    this.providesSharedPreferencesProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesSharedPreferencesFactory.create(
            builder.applicationModule, providesApplicationContextProvider));
    this.pepperStorageHelperProvider =
        DoubleCheck.provider(PepperStorageHelper_Factory.create(providesSharedPreferencesProvider));
    this.tutorialActivityMembersInjector =
        TutorialActivity_MembersInjector.create(pepperStorageHelperProvider);
    this.providesBeaconManagerProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesBeaconManagerFactory.create(
            builder.applicationModule, providesApplicationContextProvider));
    this.providesPepperSdkProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesPepperSdkFactory.create(builder
            .applicationModule));
    // Trace of a first sdkHelper() call: get() here asks pepperStorageHelperProvider, which asks
    // shared preferences, then the context, then the application, each created once; then
    // PepperSdk and the Bus are created. A later avatarManager() call reuses that storage helper
    // and Bus and only builds the PermissionsManager and the AvatarManager itself.
    this.pepperSdkHelperProvider =
        DoubleCheck.provider(PepperSdkHelper_Factory.create(
            pepperStorageHelperProvider, providesPepperSdkProvider, providesEventBusProvider));
    // The auto check-in manager is handed to both BeaconMonitoringService and
    // GeofenceTransitionsIntentService through their injectors, so both services work with the
    // same instance.
    this.autoCheckinManagerProvider =
        DoubleCheck.provider(AutoCheckinManager_Factory.create(providesApplicationContextProvider,
            pepperStorageHelperProvider, pepperSdkHelperProvider, providesEventBusProvider));
    this.beaconMonitoringServiceMembersInjector =
        BeaconMonitoringService_MembersInjector.create(providesBeaconManagerProvider,
            autoCheckinManagerProvider);
    this.gcmRegistrationIntentServiceMembersInjector =
        GcmRegistrationIntentService_MembersInjector.create(pepperStorageHelperProvider,
            pepperSdkHelperProvider);
    this.geofenceTransitionsIntentServiceMembersInjector =
        GeofenceTransitionsIntentService_MembersInjector.create(autoCheckinManagerProvider);
    this.pepperGcmListenerServiceMembersInjector =
        PepperGcmListenerService_MembersInjector.create(providesEventBusProvider);
    this.birthdateNotificationPublisherMembersInjector =
        BirthdateNotificationPublisher_MembersInjector.create(pepperStorageHelperProvider,
            providesEventBusProvider);
    this.barcodeDialogMembersInjector =
        BarcodeDialog_MembersInjector.create(providesEventBusProvider);
    this.customDialogMembersInjector = CustomDialog_MembersInjector.create(providesEventBusProvider);
    this.versionUpdateDialogMembersInjector =
        VersionUpdateDialog_MembersInjector.create(pepperStorageHelperProvider);
    // Resources is wired after the dialogs but before the four data sources, which are the
    // providers that consume it.
    this.providesResourcesProvider =
        DoubleCheck.provider(ApplicationModule_ProvidesResourcesFactory.create(
            builder.applicationModule, providesApplicationContextProvider));
    // PermissionsManager has no dependencies here and must be assigned before the avatar manager
    // line that captures it.
    this.permissionsManagerProvider = DoubleCheck.provider(PermissionsManager_Factory.create());
    this.avatarManagerProvider =
        DoubleCheck.provider(AvatarManager_Factory.create(providesApplicationContextProvider,
            pepperStorageHelperProvider, permissionsManagerProvider, providesEventBusProvider));
    // Retrofit comes from the versioning module, which build() supplies by default when none was
    // set, so this line never receives a null module.
    this.providesRetrofitProvider =
        DoubleCheck.provider(VersioningModule_ProvidesRetrofitFactory.create(builder
            .versioningModule));
    this.providesVersioningServiceProvider =
        DoubleCheck.provider(VersioningModule_ProvidesVersioningServiceFactory.create(
            builder.versioningModule, providesRetrofitProvider));
    this.menuItemDataSourceProvider =
        DoubleCheck.provider(MenuItemDataSource_Factory.create(
            providesResourcesProvider, providesApplicationContextProvider));
    this.historyItemDataSourceProvider =
        DoubleCheck.provider(HistoryItemDataSource_Factory.create(providesResourcesProvider));
    this.accountSectionDataSourceProvider =
        DoubleCheck.provider(AccountSectionDataSource_Factory.create(providesResourcesProvider));
    this.anchorButtonDataSourceProvider =
        DoubleCheck.provider(AnchorButtonDataSource_Factory.create(providesResourcesProvider));
  }

  /**
   * Fills the application's injected members with the shared CurrentSession and Bus held by this
   * component.
   */
  @Override
  public void inject(TenantApplication application) {
    tenantApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(TutorialActivity tutorialActivity) {
    tutorialActivityMembersInjector.injectMembers(tutorialActivity);
  }

  @Override
  public void inject(BeaconMonitoringService beaconMonitoringService) {
    beaconMonitoringServiceMembersInjector.injectMembers(beaconMonitoringService);
  }

  @Override
  public void inject(GcmRegistrationIntentService gcmRegistrationIntentService) {
    gcmRegistrationIntentServiceMembersInjector.injectMembers(gcmRegistrationIntentService);
  }

  @Override
  public void inject(GeofenceTransitionsIntentService geofenceTransitionsIntentService) {
    geofenceTransitionsIntentServiceMembersInjector.injectMembers(geofenceTransitionsIntentService);
  }

  @Override
  public void inject(PepperGcmListenerService pepperGcmListenerService) {
    pepperGcmListenerServiceMembersInjector.injectMembers(pepperGcmListenerService);
  }

  @Override
  public void inject(BirthdateNotificationPublisher birthdateNotificationPublisher) {
    birthdateNotificationPublisherMembersInjector.injectMembers(birthdateNotificationPublisher);
  }

  @Override
  public void inject(BarcodeDialog barcodeDialog) {
    barcodeDialogMembersInjector.injectMembers(barcodeDialog);
  }

  @Override
  public void inject(CustomDialog customDialog) {
    customDialogMembersInjector.injectMembers(customDialog);
  }

  @Override
  public void inject(VersionUpdateDialog versionUpdateDialog) {
    versionUpdateDialogMembersInjector.injectMembers(versionUpdateDialog);
  }

  /**
   * Each accessor returns the per-component instance from its cached provider; building a second
   * component would yield a second, unrelated set of instances.
   */
  @Override
  public TenantApplication tenantApplication() {
    return providesApplicationProvider.get();
  }

  @Override
  public Context applicationContext() {
    return providesApplicationContextProvider.get();
  }

  @Override
  public Resources resources() {
    return providesResourcesProvider.get();
  }

  @Override
  public CurrentSession currentSession() {
    return currentSessionProvider.get();
  }

  @Override
  public PermissionsManager permissionsManager() {
    return permissionsManagerProvider.get();
  }

  @Override
  public AvatarManager avatarManager() {
    return avatarManagerProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return providesSharedPreferencesProvider.get();
  }

  @Override
  public PepperSdk pepperSdk() {
    return providesPepperSdkProvider.get();
  }

  @Override
  public VersioningService versioningService() {
    return providesVersioningServiceProvider.get();
  }

  @Override
  public Bus eventBus() {
    return providesEventBusProvider.get();
  }

  @Override
  public PepperStorageHelper storageHelper() {
    return pepperStorageHelperProvider.get();
  }

  @Override
  public PepperSdkHelper sdkHelper() {
    return pepperSdkHelperProvider.get();
  }

  @Override
  public MenuItemDataSource menuItemDataSource() {
    return menuItemDataSourceProvider.get();
  }

  @Override
  public HistoryItemDataSource historyItemDataSource() {
    return historyItemDataSourceProvider.get();
  }

  @Override
  public AccountSectionDataSource accountSectionDataSource() {
    return accountSectionDataSourceProvider.get();
  }

  @Override
  public AnchorButtonDataSource anchorButtonDataSource() {
    return anchorButtonDataSourceProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private VersioningModule versioningModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when no ApplicationModule was given, because the application,
     * context, bus, preferences, beacon manager, SDK and resources providers read it directly. A
     * missing VersioningModule is instead replaced by a new default instance. Each call to build()
     * creates a new component with its own singletons.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName()
            + " must be set");
      }
      if (versioningModule == null) {
        this.versioningModule = new VersioningModule();
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Preconditions.checkNotNull rejects a null module immediately, so a null argument fails
      // here rather than later being taken as "not set" in build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder versioningModule(VersioningModule versioningModule) {
      // A module passed here overrides the default that build() would otherwise create; a null
      // argument is rejected the same way.
      this.versioningModule = Preconditions.checkNotNull(versioningModule);
      return this;
    }
  }
}
