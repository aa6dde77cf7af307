package com.dorvono.peppersdk.model.awards;

import java.util.ArrayList;
import java.util.List;

public class AwardsResponse {

    private List<Award> awards;

    /**
     * A response without awards gives a new empty list.
     */
    public List<Award> getAwards() {
        return awards == null ? new ArrayList<Award>() : awards;
    }
}
