/*
 * Parses a failed Retrofit response's JSON error body into a RestError with Gson.
 */
package com.dorvono.peppersdk.utils;

import com.google.gson.Gson;
import com.dorvono.peppersdk.model.error.RestError;

import retrofit2.Response;

public class ErrorUtils {

    public static RestError parseError(Response<?> response) {

        Gson gson = new Gson();
        RestError error;

        try {

            error = gson.fromJson(response.errorBody().string(), RestError.class);

        } catch (Exception e) {

            // Any failure, such as a missing error body or malformed JSON, yields an empty
            // RestError instead of throwing.
            error = new RestError();

        }

        return error;
    }
}
