/*
 * Carries one message's id, title, body, properties, appearance and priority, and derives display
 * values from them. The action, URL, title and description getters read through the Properties
 * object and return an empty string when no Properties is set. The two image URL builders join a
 * tenant id supplied by the caller with this message's id, and priority reads as 0 when unset.
 */
package com.dorvono.peppersdk.model.messages;

import java.io.Serializable;

public class Message implements Serializable {
    private String _id;
    private String title;
    private String message;
    private Properties properties;
    private Appearance appearance;
    private Integer priority;


    /**
     *
     * @return
     *     The _id
     */
    public String get_id() {
        return _id;
    }

    /**
     *
     * @param _id
     *     The _id
     */
    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     *
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     *
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @param message
     *     The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     *     The properties
     */
    public Properties getProperties() {
        return properties;
    }

    /**
     * Builds the banner image address by formatting the tenant id and _id into a fixed pattern; a
     * null _id is formatted as the text null.
     */
    public String getBannerImageUrl(String tenantId) {
        return String.format("http://media.example/tenants/%s/messages/%s.jpg", tenantId, _id);
    }

    public String getMessageAction() {
        return properties == null ? "" : properties.getAction();
    }

    public String getMessageUrl() {
        return properties == null ? "" : properties.getMessageUrl();
    }

    /**
     * Uses the same pattern as getBannerImageUrl but under a different path segment, so the two
     * return different addresses for one message.
     */
    public String getImageUrl(String tenantId) {
        return String.format("http://media.example/tenants/%s/alertbanners/%s.jpg", tenantId, _id);
    }

    public String getMessageTitle() {
        return properties == null ? "" : properties.getMessageTitle();
    }

    public String getMessageDescription() {
        return properties == null ? "" : properties.getMessageDescription();
    }

    /**
     *
     * @param properties
     *     The properties
     */
    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    /**
     *
     * @return
     *     The appearance
     */
    public Appearance getAppearance() {
        return appearance;
    }

    /**
     *
     * @param appearance
     *     The appearance
     */
    public void setAppearance(Appearance appearance) {
        this.appearance = appearance;
    }

    /**
     * Delegates to the appearance, whose getter turns an unset flag into false.
     */
    public boolean hasImage() {
        return appearance.getHasImage();
    }

    public int getPriority() {
        return priority == null ? 0 : priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
