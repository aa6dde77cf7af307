/*
 * The activity opens the welcome flow and first decides where a user should go: to the home screen
 * when already logged in, to the tutorial when it has not been shown, otherwise to the welcome
 * fragment under a back-arrow toolbar. createActivityComponent builds the Dagger component that
 * fills the BaseActivity fields, and fragments such as ActivationFragment build their own
 * components on top of it. Bus events from fragments and presenters reach the subscriber methods
 * here. Those events update the toolbar title, register for GCM and set the SDK token after login,
 * and show the update dialog.
 */
package com.elnono.tenants.tenantname.features.welcome;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseActivity;
import com.elnono.tenants.tenantname.dagger.BaseActivityModule;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.managers.FragmentNavigationManager;
import com.elnono.tenants.tenantname.services.GcmRegistrationIntentService;
import com.elnono.tenants.tenantname.ui.dialogs.VersionUpdateDialog;
import com.squareup.otto.Subscribe;
import com.dorvono.peppersdk.PepperSdk;

/**
 * View class for Welcome Activity.
 */
public class WelcomeActivity extends BaseActivity implements FragmentNavigationManager.NavigationListener{

    private static final int SECONDS_PER_DAY = 24*3600;

    @Bind(R.id.toolbar)
    protected Toolbar toolbar;

    @Bind(R.id.title)
    protected TextView title;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_welcome);
        // setContentView must run first, because bind looks the views up in the inflated layout.
        ButterKnife.bind(this);

        // The logged-in check comes before the tutorial flag, so a logged-in user skips the
        // tutorial even if it was never shown.
        if (storageHelper.getIsUserLoggedIn()) {
            PepperSdk.setAuthToken(storageHelper.getToken());
            navigationCallback.loadHomeActivity();

        } else if (!storageHelper.getTutorialDisplayed()) {
            navigationCallback.loadTutorialActivity();

        } else {
            // The action bar is set up only in this branch, since the other two branches leave for
            // another screen.
            setupActionBar();

            navigationCallback.loadWelcomeFragment();
        }
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        actionBar.setHomeAsUpIndicator(R.mipmap.abc_ic_ab_back_mtrl_am_alpha);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The title is drawn by the bound title TextView instead (see updateActionBarTitle).
        actionBar.setDisplayShowTitleEnabled(false); //Hide action bar title
    }

    @Override
    public int getFragmentContainer() {
        return R.id.contentFrame;
    }

    @Override
    protected void createActivityComponent() {
        // ActivationFragment later casts this component back to WelcomeActivityComponent, so it
        // must stay of that type.
        activityComponent =
                DaggerWelcomeActivityComponent.builder()
                        .applicationComponent(getApplicationComponent())
                        .baseActivityModule(new BaseActivityModule(this))
                        .build();

        ((WelcomeActivityComponent)activityComponent).inject(this);
    }

    @Override
    protected void setOnRefreshListener(
            SwipeRefreshLayout.OnRefreshListener refreshListener) {
        // Nothing to do
    }

    @Override
    public void onBackstackChanged() {
        //Nothing to do
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so all back handling, including leaving the activity,
        // is up to the navigation manager.
        fragmentNavigationManager.navigateBack();
    }

    @Subscribe
    public void updateActionBarTitle(final PepperEventBus.UpdateActionBarTitle event) {
        // A null or empty title is ignored, so the previous title stays on screen.
        if (event.title == null || event.title.isEmpty()) {
            return;
        }

        getSupportActionBar().show();
        title.setText(event.title);
    }

    @Subscribe
    public void onAccountActivationSuccess(final PepperEventBus.AcountActivationSuccess event) {
        //Nothing to do
    }

    @Subscribe
    public void onLoginSuccess(final PepperEventBus.LoginSuccess event) {
        // do necessary stuff for login (like intent on registration for gcm)
        if (storageHelper.getGcmToken()==null) {
            // The registration service is started only when no GCM token is stored yet, so
            // repeated logins do not register again.
            Intent intent = new Intent(this, GcmRegistrationIntentService.class);
            startService(intent);
        }
        // ActivationPresenter stores the token before posting LoginSuccess, so this reads the
        // newly stored value.
        PepperSdk.setAuthToken(storageHelper.getToken());
    }

    @Subscribe
    public void updateAvailable(final PepperEventBus.NewVersionAvailable event) {
        // event.mustUpdate is handed to the dialog unchanged, and the dialog is shown without a
        // tag.
        VersionUpdateDialog
                .newInstance(event.mustUpdate)
                .show(getSupportFragmentManager(), null);
    }
}
