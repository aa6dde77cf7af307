package com.dorvono.peppersdk.model.users;

/**
 * Request body wrapping the user's new default tip.
 */
public class UpdateUserDefaultTipRequest {

    private Tip defaultTip;

    public UpdateUserDefaultTipRequest(Tip defaultTip) {
        this.defaultTip = defaultTip;
    }
}
