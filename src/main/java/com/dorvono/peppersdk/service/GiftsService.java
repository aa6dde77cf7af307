/*
 * Declares one Retrofit call that posts a gift request as the request body to the gifts endpoint.
 */
package com.dorvono.peppersdk.service;

import com.dorvono.peppersdk.model.gift.CreateGiftRequest;
import com.dorvono.peppersdk.model.gift.CreateGiftResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for gifts to a cause.
 */
public interface GiftsService {

    @POST("gifts")
    Call<CreateGiftResponse> createGift(@Body CreateGiftRequest createGiftRequest);
}
