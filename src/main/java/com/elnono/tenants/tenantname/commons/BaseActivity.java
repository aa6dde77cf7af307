/*
 * Base for the app's activities. onCreate builds the subclass's component, runs a version check
 * against the application build number, and only then lets the subclass build its UI. The shared
 * Otto bus is registered from onStart to onStop, so subclass event handlers receive posts only
 * while the activity is visible. A storage flag can ask for one more version check on the next
 * resume. Dialog helpers, the navigation listener, the component and the idling resource are
 * exposed to fragments and tests through plain getters.
 */
package com.elnono.tenants.tenantname.commons;

import android.os.Bundle;
import android.support.test.espresso.IdlingResource;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.dagger.AbstractActivityComponent;
import com.elnono.tenants.tenantname.dagger.ApplicationComponent;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.data.idlingresource.EspressoIdlingResource;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.elnono.tenants.tenantname.ui.dialogs.AbstractCustomDialog;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.elnono.tenants.tenantname.utils.VersioningUtils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity implements FragmentNavigationManager.NavigationListener {

    @Inject
    protected PepperStorageHelper storageHelper;
    @Inject
    protected Bus eventBus;
    @Inject
    protected VersioningService versioningService;
    @Inject
    protected FragmentNavigationManager fragmentNavigationManager;
    @Inject
    protected NavigationCallback navigationCallback;

    /**
     * Stays null until a subclass's createActivityComponent assigns it, and getActivityComponent
     * returns this field as it is.
     */
    protected AbstractActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because this class sets none of the @Inject fields. The version check
        // below, and later onStart and onResume, read eventBus, versioningService and
        // storageHelper.
        createActivityComponent();
        VersioningUtils.checkCurrentVersion(getTenantApplication().getBuildNumber(), eventBus, versioningService);

        initUI();
    }

    protected abstract void initUI();

    @Override
    protected void onStart() {
        super.onStart();

        eventBus.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is read and removed before the check runs, so setting it once yields exactly
        // one extra check rather than one on every resume.
        if (storageHelper.getCheckVersionOnResume()) {
            storageHelper.removeCheckVersionOnResume();
            VersioningUtils
                    .checkCurrentVersion(getTenantApplication().getBuildNumber(), eventBus, versioningService);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        eventBus.unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key. super is still called and its result
        // returned, so the item is not reported as consumed here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showErrorDialog(String message) {
        UIUtils.showErrorDialog(message, getSupportFragmentManager());
    }

    public void showCustomDialog(AbstractCustomDialog dialog) {
        UIUtils.showCustomDialog(dialog, getSupportFragmentManager());
    }

    protected TenantApplication getTenantApplication() {
        return (TenantApplication) getApplication();
    }

    protected ApplicationComponent getApplicationComponent() {
        return getTenantApplication().getApplicationComponent();
    }

    protected abstract void createActivityComponent();

    protected abstract void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener);

    public abstract int getFragmentContainer();

    public AbstractActivityComponent getActivityComponent() {
        return activityComponent;
    }

    public FragmentNavigationManager.NavigationListener getFragmentNavigationListener() {
        return this;
    }

    public NavigationCallback getNavigationCallback() {
        return navigationCallback;
    }

    public String getAppVersion() {
        return getTenantApplication().getAppVersion();
    }

    public IdlingResource getCountingIdlingResource() {
        return EspressoIdlingResource.getIdlingResource();
    }
}
