/*
 * Fetches a VersioningResponse by GET from android.json under the versioning base URL.
 */
package com.elnono.tenants.tenantname.network.versioning;

import retrofit2.Call;
import retrofit2.http.GET;

public interface VersioningService {

    @GET("android.json")
    Call<VersioningResponse> getVersioningInfo();
}
