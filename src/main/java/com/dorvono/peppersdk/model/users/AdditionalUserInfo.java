package com.dorvono.peppersdk.model.users;

/**
 * One named extra detail of a user, such as "birthdate".
 */
public class AdditionalUserInfo {

    private String name;
    private String value;

    public AdditionalUserInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * A missing name reads as an empty string, so it can be compared directly.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
