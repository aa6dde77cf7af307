package com.dorvono.peppersdk.model.messages;

import java.io.Serializable;

/**
 * What a message does when tapped: its action, a URL, and the title and text of a dialog.
 */
public class Properties implements Serializable {
    private String action;
    private String messageUrl;
    private String messageTitle;
    private String messageDescription;

    public String getAction() {
        return action;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageDescription() {
        return messageDescription;
    }
}
