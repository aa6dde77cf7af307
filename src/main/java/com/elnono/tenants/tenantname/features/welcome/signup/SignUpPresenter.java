/*
 * Sign-up logic behind a SignUpContract.View: it builds the clickable terms text, validates the
 * form, registers the user through the SDK helper and, for pending accounts, resends the
 * activation code. The view must be set with setView before start or any request. The entered
 * mobile number is written to storage on success or on a pending-account error, and
 * handleActivationCodeRequested reads it back from there. Every request shows a loading indicator
 * and reports its outcome through view callbacks.
 */
package com.elnono.tenants.tenantname.features.welcome.signup;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.elnono.tenants.tenantname.dagger.PerFragment;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.managers.UILoadingManager;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the SignUpFragment screen.
 */
@PerFragment
public class SignUpPresenter implements SignUpContract.Presenter {
    private final PepperStorageHelper storageHelper;
    private final PepperSdkHelper sdkHelper;
    private final UILoadingManager loadingManager;
    /**
     * This stays null until setView is called, and every method that reaches the view depends on
     * it.
     */
    private SignUpContract.View signUpView;

    @Inject
    public SignUpPresenter(PepperStorageHelper storageHelper, PepperSdkHelper sdkHelper, UILoadingManager loadingManager) {
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
    }

    @Override
    public void setView(SignUpContract.View view) {
        signUpView = view;
    }

    @Override
    public void start() {
        signUpView.setTermsText(buildTermsText());
    }

    private CharSequence buildTermsText() {
        // Spans are placed by offset as the text is appended. The lead-in is 30 characters, so
        // Terms & Conditions covers 30 to 48, the five-character joiner runs to 53, and Privacy
        // Policy covers 53 to 67.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("By continuing, you accept the ");

        //Adding "Terms & Conditions" text with style and listener.
        int startTerms = stringBuilder.length();
        stringBuilder.append("Terms & Conditions");
        // EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge out of the span, so the
        // following " and " is neither underlined nor clickable.
        stringBuilder.setSpan(new UnderlineSpan(), startTerms, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                signUpView.loadTermsScreen();
            }
        }, startTerms, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.append(" and ");

        //Adding "Privacy Policy" text with style and listener.
        int startPrivacy = stringBuilder.length();
        stringBuilder.append("Privacy Policy");
        stringBuilder.setSpan(new UnderlineSpan(), startPrivacy, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                signUpView.loadPrivacyScreen();
            }
        }, startPrivacy, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    @Override
    public void registerUser(String firstName, String lastName, final String mobileNumber, String password) {
        // An invalid form shows the incomplete-form dialog and sends nothing.
        if (!validateData(firstName, lastName, mobileNumber, password)) {
            signUpView.showFormError();
        } else {
            // showLoading runs as an argument, before the request goes out. mobileNumber is final
            // because the callbacks store it.
            sdkHelper.registerUser(getCredentials(mobileNumber, password), firstName, lastName,
                    new PepperSdkHelper.OnResponseListener<UserRegistrationResponse>() {
                        @Override
                        protected void onSuccess(UserRegistrationResponse responseBody) {
                            storageHelper.storeMobileNumber(mobileNumber);
                            signUpView.openActivationScreen();
                        }

                        @Override
                        protected void onError(String error) {
                            // This is a case-insensitive substring match, so any error text
                            // containing pending, such as Account Pending, takes the pending
                            // branch instead of the plain error dialog.
                            if (error.toLowerCase().contains("pending")) {
                                // Resending the code and the activation after it read the number
                                // typed here.
                                storageHelper.storeMobileNumber(mobileNumber);
                                signUpView.showPendingAccountError();
                            } else {
                                signUpView.showSignUpError(error);
                            }
                        }
                    }, loadingManager.showLoading("Registering user..."));
        }
    }

    @Override
    public void handleActivationCodeRequested() {
        // Uses the stored number, which registerUser writes after a registration or a pending
        // account.
        String mobileNumber = storageHelper.getMobileNumber();

        // showLoading is evaluated before resendActivation runs. Success leads to the activation
        // screen, and failure to an error dialog with the returned text.
        sdkHelper.resendActivation(mobileNumber, new PepperSdkHelper.OnResponseListener<Void>(false) {
            @Override
            protected void onSuccess(Void responseBody) {
                signUpView.openActivationScreen();
            }

            @Override
            protected void onError(String error) {
                signUpView.showActivationCodeError(error);
            }
        }, loadingManager.showLoading("Sending activation code..."));
    }

    private List<Credential> getCredentials(String mobileNumber, String password) {
        // Packs the number and password as a single MOBILE credential, with the number as id and
        // the password as token.
        Credential credential = new Credential();
        credential.setId(mobileNumber);
        credential.setToken(password);
        credential.setProvider("MOBILE");
        List<Credential> credentials = new ArrayList<>();
        credentials.add(credential);
        return credentials;
    }

    private boolean validateData(String firstName, String lastName, String mobileNumber, String password) {
        // All four fields must be non-empty and the number must parse as a double. Whitespace-only
        // names pass, because isEmpty counts spaces as content.
        return !firstName.isEmpty() &&
                !lastName.isEmpty() &&
                !mobileNumber.isEmpty() &&
                !password.isEmpty() &&
                isNumeric(mobileNumber);
    }

    private boolean isNumeric(String string) {
        boolean numeric;

        try {
            // parseDouble accepts more than digits: it trims surrounding whitespace and takes
            // signs, decimals and exponents. So "+447", "12.5" and "1e3" all count as numeric,
            // while "07 123" does not.
            Double.parseDouble(string);
            numeric = true;
        } catch (NumberFormatException e) {
            numeric = false;
        }
        return numeric;
    }
}
