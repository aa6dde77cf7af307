package com.dorvono.peppersdk.model.cards;

/**
 * Request body wrapping the new auto top-up settings of a card.
 */
public class ToggleAutoTopupRequest {

    private AutoTopUp autoTopUp;

    public ToggleAutoTopupRequest(AutoTopUp autoTopUp) {
        this.autoTopUp = autoTopUp;
    }
}
