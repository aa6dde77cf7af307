/*
 * Requests required and suggested build numbers and compares them with the running build. It posts
 * to the Otto bus whether an update is mandatory or optional, or that the check failed. Nothing is
 * posted when the app is current or the server returns an error status.
 */
package com.elnono.tenants.tenantname.utils;

import com.elnono.tenants.tenantname.data.PepperEventBus;
import com.elnono.tenants.tenantname.network.versioning.VersioningResponse;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;
import com.squareup.otto.Bus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VersioningUtils {

    public static void checkCurrentVersion(final int currentBuildVersion, final Bus eventBus, VersioningService versioningService) {
        NetworkUtils.getVersioningInfo(versioningService, new Callback<VersioningResponse>() {
            @Override
            public void onResponse(Call<VersioningResponse> call, Response<VersioningResponse> response) {
                if (response.isSuccessful()) {
                    VersioningResponse versioningResponse = response.body();
                    // The mandatory check comes first. With current build 40: must 42 and should
                    // 45 posts true, must 38 and should 45 posts false, and both at or below 40
                    // posts nothing.
                    if (versioningResponse.getMustBuildNumber() > currentBuildVersion) {
                        eventBus.post(new PepperEventBus.NewVersionAvailable(true));
                    } else if (versioningResponse.getShouldBuildNumber() > currentBuildVersion)
                        eventBus.post(new PepperEventBus.NewVersionAvailable(false));
                }
            }

            @Override
            public void onFailure(Call<VersioningResponse> call, Throwable t) {
                // The request failed or its response could not be read, so the version is unknown.
                eventBus.post(new PepperEventBus.UnableToVerifyAppVersion());
            }
        });
    }

}
