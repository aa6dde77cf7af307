/*
 * Thin wrappers that start Retrofit calls with enqueue, so each returns at once and the caller's
 * callback later gets the response or failure. AddOnUtils and VersioningUtils send their requests
 * through here.
 */
package com.elnono.tenants.tenantname.utils;

import com.elnono.tenants.tenantname.network.addons.AddOnManifest;
import com.elnono.tenants.tenantname.network.addons.AddOnService;
import com.elnono.tenants.tenantname.network.versioning.VersioningResponse;
import com.elnono.tenants.tenantname.network.versioning.VersioningService;

import retrofit2.Callback;

public class NetworkUtils {

    public static void getCustomAddOnManifest(String url, AddOnService addOnService, Callback<AddOnManifest> callback) {
        addOnService.getAddOnManifest(url).enqueue(callback);
    }

    public static void getVersioningInfo(VersioningService versioningService, Callback<VersioningResponse> callback) {
        versioningService.getVersioningInfo().enqueue(callback);
    }

}
