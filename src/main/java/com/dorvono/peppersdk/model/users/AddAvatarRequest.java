package com.dorvono.peppersdk.model.users;

/**
 * Request body carrying the new profile photo as Base64-encoded JPEG.
 */
public class AddAvatarRequest {

    private String avatar;

    public AddAvatarRequest(String avatar) {
        this.avatar = avatar;
    }
}
