/*
 * Declares the Retrofit calls that create a pre-order and fetch one order by its id.
 */
package com.dorvono.peppersdk.service;

import com.dorvono.peppersdk.model.order.CreateOrderRequest;
import com.dorvono.peppersdk.model.order.CreateOrderResponse;
import com.dorvono.peppersdk.model.order.Order;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for pre-orders.
 */
public interface OrdersService {

    @POST("orders")
    Call<CreateOrderResponse> createOrder(@Body CreateOrderRequest createOrderRequest);

    /**
     * The orderId is put into the {id} segment of the relative path.
     */
    @GET("orders/{id}")
    Call<Order> getOrder(@Path("id") String orderId);
}
