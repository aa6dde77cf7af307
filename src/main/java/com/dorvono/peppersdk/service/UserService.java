/*
 * Retrofit interface for the user endpoints; each method returns a Call that does nothing until it
 * is executed or enqueued. Paths are relative to the client's base URL, the id path parameter
 * selects the user, and @Body objects are serialized by the converter configured on the Retrofit
 * instance. Several methods share one HTTP route and differ only in body type and expected
 * response.
 */
package com.dorvono.peppersdk.service;

import com.dorvono.peppersdk.model.awards.AwardsResponse;
import com.dorvono.peppersdk.model.checkin.CheckinListResponse;
import com.dorvono.peppersdk.model.events.ActionsResponse;
import com.dorvono.peppersdk.model.favourites.UpdateFavouritesRequest;
import com.dorvono.peppersdk.model.messages.MessagesResponse;
import com.dorvono.peppersdk.model.users.AddAvatarRequest;
import com.dorvono.peppersdk.model.users.UpdateUserDefaultTipRequest;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserActivateRequest;
import com.dorvono.peppersdk.model.users.UserActivateResponse;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.dorvono.peppersdk.model.users.UserPasswordResetRequest;
import com.dorvono.peppersdk.model.users.UserRegistrationRequest;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;
import com.dorvono.peppersdk.model.users.UserResendActivationRequest;
import com.dorvono.peppersdk.model.users.UserResetTokenRequest;
import com.dorvono.peppersdk.model.vouchers.RedeemVoucherRequest;
import com.dorvono.peppersdk.model.vouchers.VouchersResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {

    @POST("users/{id}/vouchers")
    Call<VouchersResponse> redeemVoucher(@Path("id") String userId, @Body RedeemVoucherRequest redeemVoucherRequest);

    @GET("users/{id}/checkins")
    Call<CheckinListResponse> getUserCheckins(@Path("id") String userId);

    /**
     * Sends no path, query or body, so the request carries only what the HTTP client itself adds.
     */
    @GET("users/login")
    Call<UserLoginResponse> userLogin();

    /**
     * A Void response discards the body, so success is judged from the HTTP status alone.
     */
    @GET("users/{id}/logout")
    Call<Void> userLogout(@Path("id") String userId);

    @POST("users")
    Call<UserRegistrationResponse> registerUser(@Body UserRegistrationRequest userRegistrationRequest);

    /**
     * Shares this route with resendActivation; the two differ only in body type and in whether a
     * response body is parsed.
     */
    @POST("users/activate")
    Call<UserActivateResponse> activateUser(@Body UserActivateRequest userActivateRequest);

    @GET("users/{id}/messages")
    Call<MessagesResponse> getMessages(@Path("id") String userId);

    /**
     * The type string is sent as the include query parameter, e.g. "checkin" gives
     * users/{id}/actions?include=checkin.
     */
    @GET("users/{id}/actions")
    Call<ActionsResponse> getActionsByType(@Path("id") String userId, @Query("include") String type);

    @GET("users/{id}/awards")
    Call<AwardsResponse> getAwards(@Path("id") String userId);

    /**
     * Both path segments are substituted, and Retrofit URL-encodes path values by default.
     */
    @PUT("users/{id}/awards/{awardId}")
    Call<Void> redeemAward(@Path("id") String userId, @Path("awardId") String awardId);

    @GET("users/{id}")
    Call<User> getUser(@Path("id") String userId);

    /**
     * This method, the next two and addAvatar all PUT to users/{id} and read back a User; only the
     * body type differs.
     */
    @PUT("users/{id}")
    Call<User> updateUserDefaultTip(@Path("id") String userId, @Body UpdateUserDefaultTipRequest updateUserDefaultTipRequest);

    @PUT("users/{id}")
    Call<User> updateFavouriteProducts(@Path("id") String userId, @Body UpdateFavouritesRequest request);

    @PUT("users/{id}")
    Call<User> updateUserDetails(@Path("id") String userId, @Body UpdateUserDetailsRequest updateUserDetailsRequest);

    /**
     * Shares users/reset with requestUserResetToken; this variant parses a UserLoginResponse,
     * while the other reads no body.
     */
    @POST("users/reset")
    Call<UserLoginResponse> requestPasswordReset(@Body UserPasswordResetRequest userPasswordResetRequest);

    @POST("users/reset")
    Call<Void> requestUserResetToken(@Body UserResetTokenRequest userResetTokenRequest);

    @POST("users/activate")
    Call<Void> resendActivation(@Body UserResendActivationRequest userResendActivationRequest);

    @PUT("users/{id}")
    Call<User> addAvatar(@Path("id") String id, @Body AddAvatarRequest addAvatarRequest);

}
