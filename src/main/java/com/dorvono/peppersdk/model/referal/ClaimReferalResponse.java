package com.dorvono.peppersdk.model.referal;

/**
 * The body of a claimed referral is not read; only the success of the call matters.
 */
public class ClaimReferalResponse {
}
