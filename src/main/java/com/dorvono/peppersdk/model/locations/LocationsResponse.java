package com.dorvono.peppersdk.model.locations;

import java.util.ArrayList;
import java.util.List;

public class LocationsResponse {

    private List<Location> locations;

    /**
     * A response without locations gives a new empty list.
     */
    public List<Location> getLocations() {
        return locations == null ? new ArrayList<Location>() : locations;
    }
}
