/*
 * Shows the welcome screen and hands its three actions to the presenter: the login button, the
 * sign-up button and the Facebook login button. createFragmentComponent must run first, since it
 * injects the presenter and the callback manager and, through WelcomeModule, makes this fragment
 * the presenter's view. The Facebook button launches its login from this fragment, the result
 * comes back through onActivityResult into the callback manager, and the registered callback
 * passes the token to the presenter. The presenter answers by calling the open and show methods
 * here, which route to navigationCallback or to dialogs.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import android.content.Intent;

import butterknife.Bind;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.commons.BaseFragment;
import com.elnono.tenants.tenantname.dagger.BaseFragmentModule;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivityComponent;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialog;
import com.elnono.tenants.tenantname.ui.dialogs.CustomDialogType;
import com.elnono.tenants.tenantname.utils.UIUtils;

import javax.inject.Inject;

public class WelcomeFragment extends BaseFragment implements WelcomeContract.View {

    @Bind(R.id.facebook)
    protected LoginButton facebookLoginButton;

    @Inject
    WelcomeContract.Presenter presenter;

    @Inject
    CallbackManager callbackManager;

    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }

    @Override
    public String getCustomTag() {
        return "fragWelcome";
    }

    @Override
    protected String getFragmentTitle() {
        return null;
    }

    @Override
    protected boolean shouldDisplayBackArrowInToolbar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_welcome;
    }

    @Override
    protected void createFragmentComponent() {
        // The cast requires a host activity whose component is a WelcomeActivityComponent; any
        // other component throws ClassCastException here.
        DaggerWelcomeComponent.builder()
                .welcomeActivityComponent((WelcomeActivityComponent) getActivityComponent())
                .baseFragmentModule(new BaseFragmentModule(this))
                .welcomeModule(new WelcomeModule(this))
                .build().inject(this);
    }

    @Override
    protected void initUI() {
        hideToolbar();

        // Makes the button start login from this fragment, so the result reaches this fragment's
        // onActivityResult and not only the activity's.
        facebookLoginButton.setFragment(this);
        facebookLoginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                presenter.processFacebookAccessToken(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                showFacebookAccessError();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        UIUtils.hideKeyboard(getActivity());
        // Runs on every start, so a cached Facebook token triggers an automatic login each time
        // the screen comes back.
        presenter.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the FacebookCallback registered in initUI never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.login)
    protected void onLoginClicked() {
        presenter.goToLogin();
    }

    @OnClick(R.id.signUp)
    protected void onSignUpClicked() {
        presenter.goToSignUp();
    }

    @Override
    public void openLoginScreen() {
        navigationCallback.loadLoginFragment();
    }

    @Override
    public void openSignUpScreen() {
        navigationCallback.loadSignUpFragment();
    }

    @Override
    public void openHomeScreen() {
        navigationCallback.loadHomeActivity();
    }

    @Override
    public void showFacebookAccessError() {
        // The error can arrive from an asynchronous request after the fragment has detached, when
        // getChildFragmentManager would fail, so the dialog is skipped then.
        if (isAdded()) {
            CustomDialog customDialog = CustomDialog.newInstance(CustomDialogType.DIALOG_FACEBOOK_ERROR);
            UIUtils.showCustomDialog(customDialog, getChildFragmentManager());
        }
    }

    @Override
    public void showFacebookRegistrationError(String registrationError) {
        showErrorDialog(registrationError);
    }

}
