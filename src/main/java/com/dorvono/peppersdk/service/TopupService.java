/*
 * Declares one Retrofit call that posts a top-up request and returns the top-up response.
 */
package com.dorvono.peppersdk.service;

import com.dorvono.peppersdk.model.topup.TopupRequest;
import com.dorvono.peppersdk.model.topup.TopupResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for balance top-ups.
 */
public interface TopupService {

    @POST("topups")
    Call<TopupResponse> createTopup(@Body TopupRequest topupRequest);
}
