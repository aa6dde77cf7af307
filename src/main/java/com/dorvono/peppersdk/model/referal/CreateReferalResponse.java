package com.dorvono.peppersdk.model.referal;

/**
 * A new referral code for the user to share.
 */
public class CreateReferalResponse {

    private Integer code;

    public Integer getCode() {
        return code;
    }
}
