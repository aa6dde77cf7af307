/*
 * Obtains a push token for the configured sender on the IntentService worker thread, stores it,
 * and registers it with the backend. A successful registration stores the returned user, while a
 * failed one removes the stored token. Any exception raised while fetching the token or starting
 * the request is logged, and the intent is dropped.
 */
package com.elnono.tenants.tenantname.services;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.network.PepperSdkHelper;
import com.dorvono.peppersdk.model.users.User;

import javax.inject.Inject;

public class GcmRegistrationIntentService extends IntentService {

    private static final String TAG = GcmRegistrationIntentService.class.getSimpleName();
    @Inject
    PepperStorageHelper storageHelper;
    @Inject
    PepperSdkHelper sdkHelper;

    public GcmRegistrationIntentService() {
        // The tag also names the worker thread that runs onHandleIntent.
        super(TAG);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TenantApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            InstanceID instanceID = InstanceID.getInstance(getApplicationContext());
            // getToken blocks on the network, which is acceptable here because onHandleIntent runs
            // off the main thread.
            String token = instanceID.getToken(getString(R.string.gcm_defaultSenderId),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            // The token is stored before the backend call, so it exists locally while the
            // subscription is pending; the error callback reverts this store.
            storageHelper.storeGcmToken(token);
            sdkHelper.subscribeUserForPushNotifications(token, new PepperSdkHelper.OnResponseListener<User>() {
                @Override
                protected void onSuccess(User user) {
                    storageHelper.storeUser(user);
                }

                @Override
                protected void onError(String errorMessage) {
                    storageHelper.removeGcmToken();
                }
            }, null);
        } catch (Exception e) {
            // Failures are only logged; nothing here retries the registration.
            Log.e(TAG, "Failed to get token", e);
        }
    }
}
