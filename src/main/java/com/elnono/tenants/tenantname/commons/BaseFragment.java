/*
 * Base for the app's fragments. onAttach has the subclass build its component, and onCreate logs a
 * Flurry event tagged with getCustomTag and registers on the Otto bus. onCreateView inflates
 * getLayoutId, binds views with ButterKnife and then calls initUI. On each resume it posts bus
 * events that set the toolbar background or title and enable or disable the drawer, so the host
 * reacts through the bus rather than through direct calls.
 */
package com.elnono.tenants.tenantname.commons;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.dagger.AbstractActivityComponent;
import com.elnono.tenants.tenantname.dagger.ApplicationComponent;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.utils.UIUtils;
import com.squareup.otto.Bus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public abstract class BaseFragment extends Fragment {

    @Inject
    protected NavigationCallback navigationCallback;
    @Inject
    protected Bus eventBus;
    @Inject
    protected PepperStorageHelper storageHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Runs before onCreate, which dereferences eventBus. The subclass must set the @Inject
        // fields here, since nothing else in this class does.
        createFragmentComponent();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put("Fragment_Tag", getCustomTag());
        FlurryAgent.logEvent("Fragment_Created", eventParams);

        // Registered from onCreate to onDestroy, unlike BaseActivity's onStart to onStop, so posts
        // still arrive while the fragment is stopped.
        eventBus.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fragmentView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, fragmentView);

        // Called after binding, so the ButterKnife-bound views are already set when initUI runs.
        initUI();

        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A transparent toolbar takes precedence, and then no title event is posted. A null title
        // posts nothing and leaves the previous title showing.
        if (hasTransparentToolbar()) {
            eventBus.post(new PepperEventBus.UpdateActionBarBackground(R.drawable.background_toolbar_translucent));
        } else if (getFragmentTitle() != null) {
            eventBus.post(new PepperEventBus.UpdateActionBarTitle(getFragmentTitle()));
        }

        // The drawer state is the inverse of the back arrow: true from
        // shouldDisplayBackArrowInToolbar posts SetDrawerEnabled(false).
        eventBus.post(new PepperEventBus.SetDrawerEnabled(!shouldDisplayBackArrowInToolbar()));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        eventBus.unregister(this);
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((TenantApplication) getActivity().getApplication()).getApplicationComponent();
    }

    protected AbstractActivityComponent getActivityComponent() {
        return getBaseActivity().getActivityComponent();
    }

    protected abstract void createFragmentComponent();

    protected abstract void initUI();

    @LayoutRes
    protected abstract int getLayoutId();

    public abstract String getCustomTag();

    protected abstract String getFragmentTitle();

    protected abstract boolean shouldDisplayBackArrowInToolbar();

    protected void hideToolbar() {
        getBaseActivity().getSupportActionBar().hide();
    }

    protected void showErrorDialog(String message) {
        UIUtils.showErrorDialog(message, getChildFragmentManager());
    }

    protected boolean hasTransparentToolbar() {
        return false;
    }

    /**
     * Casts the host activity, so a host that is not a BaseActivity throws ClassCastException.
     * hideToolbar and getActivityComponent both depend on this cast.
     */
    protected BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }
}
