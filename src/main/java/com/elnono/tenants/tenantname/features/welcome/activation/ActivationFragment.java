/*
 * The fragment lets a user type an activation code and submit it from a "done" toolbar action. It
 * builds its Dagger component on the hosting activity's WelcomeActivityComponent, which injects a
 * presenter already wired to this fragment as its view. On submit it hides the keyboard and passes
 * the raw text to the presenter. The presenter then calls back into showFormError,
 * showActivationError or openHomeScreen.
 */
package com.elnono.tenants.tenantname.features.welcome.activation;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivityComponent;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.UIUtils;

import javax.inject.Inject;

/**
 * View class for Activation Fragment.
 */
public class ActivationFragment extends BaseFragment implements ActivationContract.View{

    @Inject
    ActivationContract.Presenter presenter;

    @Bind(R.id.activationCode)
    protected EditText activationCode;

    public static ActivationFragment newInstance() {
        return new ActivationFragment();
    }

    @Override
    public String getCustomTag() {
        return "fragActivation";
    }

    @Override
    protected String getFragmentTitle() {
        return "ACTIVATION";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activation;
    }

    @Override
    protected void createFragmentComponent() {
        // The cast succeeds only when the host activity is WelcomeActivity; any other host throws
        // ClassCastException here.
        DaggerActivationComponent.builder()
                .welcomeActivityComponent((WelcomeActivityComponent) getActivityComponent())
                .activationModule(new ActivationModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initUI() {
        // Without this flag Android never calls onCreateOptionsMenu or onOptionsItemSelected for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // The activity's inflater is used, not the one passed in.
        getActivity().getMenuInflater().inflate(R.menu.menu_done, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.action_done) {
            handled = true;

            // The empty check is left to the presenter, so an empty field still reaches
            // activateUser. getText().toString() never yields null.
            UIUtils.hideKeyboard(getActivity());
            presenter.activateUser(activationCode.getText().toString());
        } else {
            // Items other than done, such as the back arrow, fall through to the base class.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void showFormError() {
        // The empty-code message is shown in a DIALOG_REST_ERROR dialog, hosted by the child
        // fragment manager.
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_REST_ERROR,
                getString(R.string.dialog_activation_code_empty));
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void showActivationError(String error) {
        showErrorDialog(error);
    }

    @Override
    public void openHomeScreen() {
        // Leaves the welcome flow for the home activity after a successful activation.
        navigationCallback.loadHomeActivity();
    }
}
