package com.dorvono.peppersdk.model.checkin;

/**
 * Request body for ending a check-in. Every request carries the same state; the check-in itself is
 * named by the path.
 */
public class CheckOutRequest {

    private String state = "CHECKED_OUT";
}
