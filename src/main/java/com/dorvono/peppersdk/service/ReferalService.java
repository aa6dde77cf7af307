package com.dorvono.peppersdk.service;

import com.dorvono.peppersdk.model.referal.ClaimReferalResponse;
import com.dorvono.peppersdk.model.referal.CreateReferalResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for referral codes. Both take a body only so that "{}" is posted.
 */
public interface ReferalService {

    @POST("referals")
    Call<CreateReferalResponse> createReferal(@Body Object body);

    @POST("referals/{code}")
    Call<ClaimReferalResponse> claimReferal(@Path("code") String referalCode, @Body Object body);
}
