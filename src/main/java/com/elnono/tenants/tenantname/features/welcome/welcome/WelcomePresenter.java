/*
 * Drives the welcome screen's Facebook sign-in: it fetches the user's id and names from the Graph
 * API with the Facebook token, logs in to the backend with that id and token, and on login failure
 * registers the user and logs in again. A successful login stores the session in storageHelper,
 * posts LoginSuccess on the bus and opens the home screen. Results reach the screen only through
 * welcomeView, which setView must fill before start or any other call. Login and sign-up
 * navigation pass straight through to the view.
 */
package com.elnono.tenants.tenantname.features.welcome.welcome;

import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.squareup.otto.Bus;
import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

@PerFragment
public class WelcomePresenter implements WelcomeContract.Presenter {

    /**
     * Null until setView runs; WelcomeModule.providePresenter sets it before the presenter is
     * handed out.
     */
    private WelcomeContract.View welcomeView;

    private final PepperStorageHelper storageHelper;
    private final PepperSdkHelper sdkHelper;
    private final Bus eventBus;
    private final UILoadingManager loadingManager;

    @Inject
    public WelcomePresenter(PepperStorageHelper storageHelper, PepperSdkHelper sdkHelper, Bus eventBus, UILoadingManager loadingManager) {
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.eventBus = eventBus;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(WelcomeContract.View view) {
        this.welcomeView = view;
    }

    @Override
    public void start() {
        // A token the Facebook SDK cached from an earlier session skips the button and logs in
        // directly; with no token the SDK's login state is cleared.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            processFacebookAccessToken(accessToken);
        } else {
            LoginManager.getInstance().logOut();
        }
    }

    @Override
    public void goToLogin() {
        welcomeView.openLoginScreen();
    }

    @Override
    public void goToSignUp() {
        welcomeView.openSignUpScreen();
    }

    @Override
    public void processFacebookAccessToken(final AccessToken accessToken) {
        // The request is sent by executeAsync below; the callback reads the three fields named in
        // the fields parameter, so that list and the getString keys must match.
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        Log.d("Facebook", response.toString());
                        // A Graph error and a missing field both end in the same access error
                        // dialog, and nothing reaches the backend.
                        if (response.getError() != null) {
                            welcomeView.showFacebookAccessError();
                        } else {
                            try {
                                JSONObject jsonObject = response.getJSONObject();
                                String firstName = jsonObject.getString("first_name");
                                String lastName = jsonObject.getString("last_name");
                                String facebookId = jsonObject.getString("id");
                                // The token string, not the AccessToken object, goes on as the
                                // credential alongside the Facebook id.
                                loginFacebookUser(facebookId, accessToken.getToken(), firstName, lastName);

                            } catch (JSONException e) {
                                e.printStackTrace();
                                welcomeView.showFacebookAccessError();
                            }
                        }
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void loginFacebookUser(final String facebookId, final String accessToken, final String firstName, final String lastName) {
        // The value returned by showLoading is created before the request starts and handed to the
        // helper together with the listener.
        sdkHelper.userLogin(facebookId, accessToken, true, new PepperSdkHelper.OnResponseListener<UserLoginResponse>() {

            @Override
            protected void onSuccess(UserLoginResponse responseBody) {
                // Session data is stored before the event is posted and the home screen opened, so
                // listeners and the next screen can read it.
                storeUserLogin(responseBody);
                eventBus.post(new PepperEventBus.LoginSuccess());
                welcomeView.openHomeScreen();
            }

            @Override
            protected void onError(String apiMessage) {
                // login failed: register the Facebook user, which logs in again on success
                registerFacebookUser(firstName, lastName, facebookId, accessToken);
            }
        }, loadingManager.showLoading("Logging in..."));
    }

    private void storeUserLogin(UserLoginResponse userLoginResponse) {
        storageHelper.storeIsUserLoggedIn(true);
        storageHelper.storeIsFacebookUser(true);
        // The response's id is what gets stored as the token; the user's own id comes from
        // getUserId.
        storageHelper.storeToken(userLoginResponse.getId());
        storageHelper.storeUserId(userLoginResponse.getUserId());
        storageHelper.storeTenantId(userLoginResponse.getTenantId());
        storageHelper.storeUser(userLoginResponse.getUser());
    }

    private void registerFacebookUser(final String firstName, final String lastName, final String facebookId, final String accessToken) {
        // The single FACEBOOK credential carries the same id and token that the failed login used.
        List<Credential> credentialList = getCredentials(accessToken, facebookId);
        sdkHelper.registerUser(credentialList, firstName, lastName, new PepperSdkHelper.OnResponseListener<UserRegistrationResponse>() {
            @Override
            protected void onSuccess(UserRegistrationResponse responseBody) {
                eventBus.post(new PepperEventBus.AcountActivationSuccess());
                // Retries login with the same four values, so a successful registration ends on
                // the home screen.
                loginFacebookUser(facebookId, accessToken, firstName, lastName);
            }

            @Override
            protected void onError(String apiMessage) {
                // The API's message is shown unchanged in the fragment's error dialog.
                welcomeView.showFacebookRegistrationError(apiMessage);
            }
        }, loadingManager.showLoading("Logging in..."));
    }

    /**
     * Takes the token first and the id second, the reverse of loginFacebookUser's parameter order.
     */
    private List<Credential> getCredentials(String accessToken, String facebookId) {
        Credential facebookCredential = new Credential();
        facebookCredential.setId(facebookId);
        facebookCredential.setToken(accessToken);
        facebookCredential.setProvider("FACEBOOK");

        List<Credential> credentialList = new ArrayList<>();
        credentialList.add(facebookCredential);
        return credentialList;
    }

}
