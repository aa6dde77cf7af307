/*
 * Declares the Retrofit calls that create a check-in and close one by its id; each returns a Call
 * that sends nothing until it is executed or enqueued.
 */
package com.dorvono.peppersdk.service;

import com.dorvono.peppersdk.model.checkin.CheckOutRequest;
import com.dorvono.peppersdk.model.checkin.Checkin;
import com.dorvono.peppersdk.model.checkin.CheckinRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for checking in to and out of a location.
 */
public interface CheckinService {

    @POST("checkins")
    Call<Checkin> checkIn(@Body CheckinRequest checkinRequest);

    /**
     * The check-in id fills the {id} path segment, and the Void type means no response body is
     * read.
     */
    @PUT("checkins/{id}")
    Call<Void> checkOut(@Path("id") String checkinId, @Body CheckOutRequest checkOutRequest);
}
