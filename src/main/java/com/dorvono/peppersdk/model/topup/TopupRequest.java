/*
 * Request body for a top-up: an integer value plus optional device data, held in a private nested
 * class that outside code can neither build nor name.
 */
package com.dorvono.peppersdk.model.topup;

public class TopupRequest {

    private int value;
    private UserInfo userInfo;

    public TopupRequest(int value, String deviceData) {
        this.value = value;
        // Null or empty device data leaves userInfo null instead of wrapping it.
        if (deviceData != null && !deviceData.isEmpty())
            this.userInfo = new UserInfo(deviceData);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    private class UserInfo {

        private String deviceData;

        public UserInfo(String deviceData) {
            this.deviceData = deviceData;
        }
    }
}
