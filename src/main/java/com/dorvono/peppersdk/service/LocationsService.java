/*
 * Retrofit interface for the location endpoints, relative to the client's base URL. It lists
 * locations with arbitrary query options taken from the map, fetches one location by id and
 * fetches that location's menu.
 */
package com.dorvono.peppersdk.service;

import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.locations.LocationsResponse;
import com.dorvono.peppersdk.model.products.MenuResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface LocationsService {

    @GET("locations")
    Call<LocationsResponse> getLocations(@QueryMap Map<String, String> options);

    @GET("locations/{id}")
    Call<Location> getLocation(@Path("id") String id);

    @GET("locations/{id}/menu")
    Call<MenuResponse> getLocationMenu(@Path("id") String locationId);
}
