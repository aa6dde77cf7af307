package com.dorvono.peppersdk.model.causes;

import java.util.List;

public class CausesResponse {

    private List<Cause> causes;

    /**
     * Null when the response has no causes list.
     */
    public List<Cause> getCauses() {
        return causes;
    }
}
