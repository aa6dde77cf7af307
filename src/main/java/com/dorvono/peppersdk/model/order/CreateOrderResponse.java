/*
 * Holds the orderId of a created order, null when absent.
 */
package com.dorvono.peppersdk.model.order;

public class CreateOrderResponse {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
