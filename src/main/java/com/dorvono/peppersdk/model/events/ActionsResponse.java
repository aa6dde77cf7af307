package com.dorvono.peppersdk.model.events;

import java.util.ArrayList;
import java.util.List;

public class ActionsResponse {

    private List<Action> actions;

    /**
     * A response without actions gives a new empty list.
     */
    public List<Action> getActions() {
        return actions == null ? new ArrayList<Action>() : actions;
    }
}
