/*
 * Shows the reset-password form and passes its input to the injected presenter, which answers
 * through the contract's View methods. newInstance stores the mobile number in the arguments, and
 * the toolbar's done action reads it back with both EditText values to start the reset.
 * createFragmentComponent does the injection by building the component from the activity's
 * component and handing this fragment to the module as the view. The outcome is a form-error
 * dialog, an error dialog with a message, or a switch to the home activity.
 */
package com.elnono.tenants.tenantname.features.welcome.resetpass;

import android.os.Bundle;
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

public class ResetPasswordFragment extends BaseFragment implements ResetPasswordContract.View {

    @Bind(R.id.confirmationCode)
    protected EditText confirmationCode;

    @Bind(R.id.password)
    protected EditText password;

    @Inject
    ResetPasswordContract.Presenter presenter;

    /**
     * The mobile number is kept in the arguments Bundle rather than a field, so it comes back when
     * the system recreates the fragment from its arguments.
     */
    public static ResetPasswordFragment newInstance(String mobileNumber) {
        ResetPasswordFragment fragment = new ResetPasswordFragment();

        Bundle args = new Bundle();
        args.putString("mobileNumber", mobileNumber);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Returns an empty string when no number was stored under the key.
     */
    private String getMobileNumber() {
        return getArguments().getString("mobileNumber", "");
    }

    @Override
    public String getCustomTag() {
        return "fragPasswordReset";
    }

    @Override
    protected String getFragmentTitle() {
        return "RESET";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reset_password;
    }

    @Override
    protected void initUI() {
        // Without this, the system does not call onCreateOptionsMenu, so the done action never
        // appears.
        setHasOptionsMenu(true);
    }

    @Override
    protected void createFragmentComponent() {
        // The cast requires the host activity's component to be a WelcomeActivityComponent. The
        // module receives this fragment so that the presenter gets it as its view.
        DaggerResetPasswordComponent.builder()
                .welcomeActivityComponent((WelcomeActivityComponent) getActivityComponent())
                .resetPasswordModule(new ResetPasswordModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_done, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        if (item.getItemId() == R.id.action_done) {
            // The empty-field check happens in the presenter, which reports it back through
            // showFormError.
            presenter.resetPassword(getMobileNumber(), confirmationCode.getText().toString(), password.getText().toString());
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void showFormError() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_FORM_INCOMPLETE);
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void openHomeScreen() {
        navigationCallback.loadHomeActivity();
    }

    @Override
    public void showResetPasswordError(String message) {
        showErrorDialog(message);
    }
}
