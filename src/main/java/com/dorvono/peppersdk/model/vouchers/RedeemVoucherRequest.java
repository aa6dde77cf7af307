package com.dorvono.peppersdk.model.vouchers;

/**
 * Request body carrying the voucher code to redeem.
 */
public class RedeemVoucherRequest {

    private String code;

    public RedeemVoucherRequest(String code) {
        this.code = code;
    }
}
