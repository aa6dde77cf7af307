package com.dorvono.peppersdk.model.vouchers;

/**
 * The body of a redeemed voucher is not read; only the success of the call matters.
 */
public class VouchersResponse {
}
