package com.dorvono.peppersdk.model.gift;

/**
 * The body of a created gift is not read; only the success of the call matters.
 */
public class CreateGiftResponse {
}
