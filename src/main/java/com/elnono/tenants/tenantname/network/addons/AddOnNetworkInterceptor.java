/*
 * Adds identification and location headers to each outgoing add-on request before handing it on
 * down the chain. App id and version come from the application, token and user id from stored
 * credentials, location id from the anchor button, and coordinates from the current session. As a
 * network interceptor in AddOnModule's client it runs for every network attempt, so headers are
 * rebuilt from current values each time.
 */
package com.elnono.tenants.tenantname.network.addons;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.dagger.PerAnchorButton;
import com.elnono.tenants.tenantname.data.CurrentSession;
import com.elnono.tenants.tenantname.data.PepperStorageHelper;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonLayout;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@PerAnchorButton
public class AddOnNetworkInterceptor implements Interceptor {

    private final TenantApplication application;
    private final PepperStorageHelper storageHelper;
    private final CurrentSession currentSession;
    private final AnchorButtonLayout anchorButton;

    @Inject
    public AddOnNetworkInterceptor(TenantApplication application, PepperStorageHelper storageHelper,
                                   CurrentSession currentSession, AnchorButtonLayout anchorButton) {
        this.application = application;
        this.storageHelper = storageHelper;
        this.currentSession = currentSession;
        this.anchorButton = anchorButton;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // newBuilder copies the original request, and addHeader appends rather than replaces, so a
        // header already on the call would be sent twice.
        Request.Builder requestBuilder = chain.request().newBuilder();

        requestBuilder.addHeader("PEPPER-APPLICATION-ID", application.getAppId());
        requestBuilder.addHeader("PEPPER-APP-VERSION", application.getAppVersion());
        requestBuilder.addHeader("PEPPER-PLATFORM", "ANDROID");

        requestBuilder.addHeader("PEPPER-USER-TOKEN", "Token " + storageHelper.getToken());
        requestBuilder.addHeader("PEPPER-USER-ID", storageHelper.getUserId());

        // All three are read on each request; the location id is the one the button this
        // interceptor was built with holds at that moment.
        requestBuilder.addHeader("PEPPER-LOCATION-ID", anchorButton.getLocationId());
        requestBuilder.addHeader("PEPPER-LATITUDE", String.valueOf(currentSession.getCurrentLatitude()));
        requestBuilder.addHeader("PEPPER-LONGITUDE", String.valueOf(currentSession.getCurrentLongitude()));

        return chain.proceed(requestBuilder.build());
    }
}
