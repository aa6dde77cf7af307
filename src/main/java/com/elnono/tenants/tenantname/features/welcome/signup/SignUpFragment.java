/*
 * Sign-up screen view: it shows the four-field form and the terms text, forwards the Done action
 * to the presenter and renders whatever the presenter reports back. createFragmentComponent builds
 * the component that injects the presenter, and SignUpModule ties that presenter back to this
 * fragment as its view. initUI then starts the presenter. Results come back through the
 * SignUpContract.View methods, which either show dialogs or ask navigationCallback to change
 * screens.
 */
package com.elnono.tenants.tenantname.features.welcome.signup;

import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
 * Sign up screen.
 */
public class SignUpFragment extends BaseFragment implements SignUpContract.View {

    @Bind(R.id.firstName)
    protected EditText firstName;

    @Bind(R.id.lastName)
    protected EditText lastName;

    @Bind(R.id.mobileNumber)
    protected EditText mobileNumber;

    @Bind(R.id.password)
    protected EditText password;

    @Bind(R.id.termsText)
    protected TextView termsText;

    @Inject
    SignUpContract.Presenter presenter;

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    public String getCustomTag() {
        return "fragSignUp";
    }

    @Override
    protected String getFragmentTitle() {
        return "SIGN UP";
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    protected void initUI() {
        // This is needed for onCreateOptionsMenu to be called and for the Done item to appear.
        setHasOptionsMenu(true);

        termsText.setClickable(true);
        // LinkMovementMethod routes taps to the ClickableSpans that the presenter puts in the
        // terms text; without it the terms and privacy links do nothing.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());

        // start calls back into setTermsText, so termsText must already be bound and the presenter
        // injected at this point.
        presenter.start();
    }

    @Override
    protected void createFragmentComponent() {
        // The cast fails unless the host activity's component is a WelcomeActivityComponent.
        // SignUpModule receives this fragment, so the presenter it provides already has its view
        // set, and inject fills presenter along with the base fragment's fields.
        DaggerSignUpComponent.builder()
                .welcomeActivityComponent((WelcomeActivityComponent) getActivityComponent())
                .signUpModule(new SignUpModule(this))
                .baseFragmentModule(new BaseFragmentModule(this))
                .build().inject(this);
    }

    // region Menu

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        getActivity().getMenuInflater().inflate(R.menu.menu_done, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;

        if (item.getItemId() == R.id.action_done) {
            UIUtils.hideKeyboard(getActivity());
            // The raw field text goes to the presenter unchecked, and the presenter decides
            // between a form error and a registration request.
            presenter.registerUser(firstName.getText().toString(), lastName.getText().toString(),
                    mobileNumber.getText().toString(), password.getText().toString());
            handled = true;
        } else {
            // Any other item is left to the base class.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    // endregion

    @Override
    public void showFormError() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_FORM_INCOMPLETE);
        // Dialogs use the child fragment manager, which ties them to this fragment.
        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void showSignUpError(String error) {
        showErrorDialog(error);
    }

    @Override
    public void showActivationCodeError(String error) {
        showErrorDialog(error);
    }

    @Override
    public void showPendingAccountError() {
        CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_PENDING_ACCOUNT);

        // Button one resends the activation code to the mobile number held in storage, the one
        // typed in the form.
        customDialog.setDialogButtonOneClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.handleActivationCodeRequested();
            }
        });

        UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
    }

    @Override
    public void openActivationScreen() {
        // This is reached after a successful registration or a successful activation-code resend.
        navigationCallback.loadActivationFragment();
    }

    @Override
    public void setTermsText(CharSequence text) {
        termsText.setText(text);
    }

    @Override
    public void loadTermsScreen() {
        navigationCallback.loadTermsFragment();
    }

    @Override
    public void loadPrivacyScreen() {
        navigationCallback.loadPrivacyFragment();
    }
}
