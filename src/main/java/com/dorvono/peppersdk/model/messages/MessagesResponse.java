package com.dorvono.peppersdk.model.messages;

import java.util.ArrayList;
import java.util.List;

public class MessagesResponse {

    private List<Message> messages;

    /**
     * A response without messages gives a new empty list.
     */
    public List<Message> getMessages() {
        return messages == null ? new ArrayList<Message>() : messages;
    }
}
