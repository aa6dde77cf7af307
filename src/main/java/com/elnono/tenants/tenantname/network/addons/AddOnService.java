/*
 * Fetches an AddOnManifest by GET from whatever URL the caller passes.
 */
package com.elnono.tenants.tenantname.network.addons;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface AddOnService {

    @GET
    Call<AddOnManifest> getAddOnManifest(@Url String addOnManifestUrl);

}
