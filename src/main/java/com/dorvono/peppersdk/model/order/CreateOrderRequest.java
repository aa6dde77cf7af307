/*
 * Bundles the basket, location id, tip and short code into one order request; the basket list is
 * stored as given, and type is fixed at PROXIMITY with no setter.
 */
package com.dorvono.peppersdk.model.order;

import java.util.List;

public class CreateOrderRequest {
    private List<BasketItem> basket;
    private String locationId;
    private Double tipAmount;
    private String type = "PROXIMITY";
    private String shortCode;

    public CreateOrderRequest(String locationId, List<BasketItem> basketItems, Double tipAmount, String shortCode) {
        this.basket = basketItems;
        this.locationId = locationId;
        this.shortCode = shortCode;
        this.tipAmount = tipAmount;
    }
}
