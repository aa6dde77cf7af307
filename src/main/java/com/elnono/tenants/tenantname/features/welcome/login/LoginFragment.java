/*
 * Shows the login form and passes user actions to an injected LoginContract.Presenter, acting as
 * the view side of that contract. createFragmentComponent builds a Dagger component from the
 * activity's component and this fragment's modules, and that fills presenter. The Done menu item
 * sends the typed mobile number and password to presenter.login. The presenter answers through
 * showFormError, showLoginError, openForgotPasswordScreen and openHomeScreen. Navigation goes
 * through navigationCallback, which comes from BaseFragment.
 */
package com.elnono.tenants.tenantname.features.welcome.login;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivityComponent;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.UIUtils;

import javax.inject.Inject;

/**
 * Login fragment.
 */
public class LoginFragment extends BaseFragment implements LoginContract.View {

    @Bind(R.id.mobileNumber) protected EditText mobileNumber;
    @Bind(R.id.password) protected EditText password;

    /**
     * Set by the injection in createFragmentComponent; LoginModule hands back a presenter already
     * attached to this fragment as its view, so it must not be used before that injection has run.
     */
    @Inject LoginContract.Presenter presenter;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override public String getCustomTag() {
        return "fragLogin";
    }

    @Override protected String getFragmentTitle() {
        return "LOGIN";
    }

    @Override protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override protected void initUI() {
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called and the Done
        // action appears.
        setHasOptionsMenu(true);
    }

    @Override protected void createFragmentComponent() {
        DaggerLoginComponent.builder()
                .welcomeActivityComponent((WelcomeActivityComponent) getActivityComponent())
                .loginModule(new LoginModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override public void onResume() {
        super.onResume();
        // Clears the password every time the fragment resumes, while the mobile number is left as
        // typed.
        password.setText("");
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_done, menu);
    }

    @OnClick(R.id.forgotPassword)
    protected void onForgotPasswordClicked() {
        presenter.goToForgotPassword();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled;
        switch (item.getItemId()) {
            case R.id.action_done:
                // Hides the keyboard before the presenter starts the request, which may show a
                // loading indicator or a dialog.
                UIUtils.hideKeyboard(getActivity());
                presenter.login(mobileNumber.getText().toString(), password.getText().toString());
                isHandled = true;
                break;
            default:
                // Items other than Done go to the base handling, whose result is returned
                // unchanged.
                isHandled = super.onOptionsItemSelected(item);
                break;
        }
        return isHandled;
    }

    @Override public void showFormError() {
        CustomDialog dialog = CustomDialog.newInstance(CustomDialogType.DIALOG_FORM_INCOMPLETE);
        // Shown through the child fragment manager, so the dialog is owned by this fragment.
        UIUtils.showCustomDialog(dialog, getChildFragmentManager());
    }

    @Override public void showLoginError(String errorMessage) {
        showErrorDialog(errorMessage);
    }

    @Override public void openForgotPasswordScreen() {
        navigationCallback.loadForgotPasswordFragment();
    }

    @Override public void openHomeScreen() {
        navigationCallback.loadHomeActivity();
    }
}
