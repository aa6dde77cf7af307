package com.dorvono.peppersdk.service;

import com.dorvono.peppersdk.model.causes.CausesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for donation causes.
 */
public interface CausesService {

    /**
     * Retrofit omits either query parameter when it is null.
     */
    @GET("causes")
    Call<CausesResponse> getCauses(@Query("query") String query, @Query("tag") String tag);
}
