package com.dorvono.peppersdk.model.topup;

/**
 * The body of a top-up is not read; only the success of the call matters.
 */
public class TopupResponse {
}
