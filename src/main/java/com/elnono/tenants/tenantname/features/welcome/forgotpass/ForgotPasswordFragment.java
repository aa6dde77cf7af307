/*
 * Shows the password reset screen: one mobile-number field plus a done action in the toolbar menu.
 * On done, the keyboard is hidden and the field text goes to the injected presenter. The presenter
 * answers through showFormError, showResetError or openResetPasswordScreen, and the last of these
 * passes the number to the inherited navigation callback. createFragmentComponent fills presenter
 * and the base fields, passing this fragment in as the view, so presenter and fragment refer to
 * each other.
 */
package com.elnono.tenants.tenantname.features.welcome.forgotpass;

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

public class ForgotPasswordFragment extends BaseFragment implements ForgotPasswordContract.View {

    @Bind(R.id.mobileNumber)
    protected EditText mobileNumber;

    @Inject
    ForgotPasswordContract.Presenter presenter;

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public String getCustomTag() {
        return "fragReset";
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
        return R.layout.fragment_reset;
    }

    @Override
    protected void createFragmentComponent() {
        // The cast requires the host activity's component to be a WelcomeActivityComponent; any
        // other host throws ClassCastException here.
        DaggerForgotPasswordComponent.builder()
                .welcomeActivityComponent((WelcomeActivityComponent) getActivityComponent())
                .forgotPasswordModule(new ForgotPasswordModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initUI() {
        // Without this call the fragment is never asked for onCreateOptionsMenu, so the done
        // action would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_done, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts as true so the done branch reports the item handled; every other item takes the
        // base class's answer.
        boolean didConsume = true;
        switch (item.getItemId()) {
            case R.id.action_done: {
                UIUtils.hideKeyboard(getActivity());
                // The text is passed as typed, untrimmed; the presenter only rejects the empty
                // string.
                presenter.sendResetCode(this.mobileNumber.getText().toString());
                break;
            }
            default:
                didConsume = super.onOptionsItemSelected(item);
        }
        return didConsume;
    }

    @Override
    public void showFormError() {
        CustomDialog customDialog =
                CustomDialog.newInstance(CustomDialogType.DIALOG_FORM_INCOMPLETE);
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }


    @Override
    public void showResetError(String message) {
        showErrorDialog(message);
    }

    @Override
    public void openResetPasswordScreen(String mobileNumber) {
        navigationCallback.loadResetPasswordFragment(mobileNumber);
    }
}
