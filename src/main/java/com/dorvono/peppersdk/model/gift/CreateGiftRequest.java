package com.dorvono.peppersdk.model.gift;

/**
 * Request body for donating points to a cause.
 */
public class CreateGiftRequest {

    private String causeId;
    private String userId;
    private int amount;

    public CreateGiftRequest(String causeId, String userId, int amount) {
        this.causeId = causeId;
        this.userId = userId;
        this.amount = amount;
    }
}
