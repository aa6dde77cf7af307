/*
 * Declares four Retrofit calls on payment methods: change a card's auto top-up, get a provider
 * client token, add a card and delete one. Each returns a Call that sends nothing until executed
 * or enqueued, and the card id fills the {id} path segment.
 */
package com.dorvono.peppersdk.service;

import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.cards.ClientToken;
import com.dorvono.peppersdk.model.cards.PaymentClientTokenRequest;
import com.dorvono.peppersdk.model.cards.ToggleAutoTopupRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for payment cards and the payment provider's client token.
 */
public interface CardsService {

    /**
     * With Void, no response body is read, so only the call's status matters.
     */
    @PUT("cards/{id}")
    Call<Void> toggleAutoTopup(@Path("id") String cardId, @Body ToggleAutoTopupRequest toggleAutoTopupRequest);

    @POST("payment/clienttoken")
    Call<ClientToken> getPaymentClientToken(@Body PaymentClientTokenRequest paymentClientTokenRequest);

    @POST("cards")
    Call<Card> addCard(@Body AddCardRequest addCardRequest);

    @DELETE("cards/{id}")
    Call<Void> deleteCard(@Path("id") String cardId);
}
