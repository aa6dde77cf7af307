package com.dorvono.peppersdk.model.order;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A placed pre-order. state is "PENDING", "COMPLETED" or "ERROR"; an ERROR carries a state detail
 * with a message.
 */
public class Order {

    public static class StateDetail {

        private String message;

        public String getMessage() {
            return message == null ? "" : message;
        }
    }

    private String _id;
    private String locationId;
    private String state;
    private StateDetail stateDetail;
    /**
     * When the order last changed state, e.g. when it was accepted.
     */
    private Date updated;
    private List<BasketItem> products;

    public String get_id() {
        return _id;
    }

    public String getLocationId() {
        return locationId;
    }

    /**
     * An absent state reads as an empty string, which matches none of the known states.
     */
    public String getState() {
        return state == null ? "" : state;
    }

    /**
     * An order without a state detail gives an empty one, whose message is an empty string.
     */
    public StateDetail getStateDetail() {
        return stateDetail == null ? new StateDetail() : stateDetail;
    }

    public Date getUpdated() {
        return updated;
    }

    /**
     * One element per ordered unit; an order without products gives a new empty list.
     */
    public List<BasketItem> getProducts() {
        return products == null ? new ArrayList<BasketItem>() : products;
    }
}
