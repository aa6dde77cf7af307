/*
 * Fetches an add-on manifest through NetworkUtils and maps Retrofit's asynchronous response and
 * failure callbacks onto AddOnCallback. Each request ends in one of three calls: onAddOnReceived
 * with a manifest, onNetwordError, or onAddOnError.
 */
package com.elnono.tenants.tenantname.utils;

import android.support.annotation.NonNull;

import com.elnono.tenants.tenantname.network.addons.AddOnManifest;
import com.elnono.tenants.tenantname.network.addons.AddOnService;

import java.io.EOFException;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOnUtils {

    public interface AddOnCallback {
        void onAddOnReceived(AddOnManifest addOn);
        void onNetwordError();
        void onAddOnError();
    }

    public static void getAddOnManifest(String url, @NonNull AddOnService addOnService, final AddOnCallback addOnCallback) {
        NetworkUtils.getCustomAddOnManifest(url, addOnService, new Callback<AddOnManifest>() {
            @Override
            public void onResponse(Call<AddOnManifest> call, Response<AddOnManifest> response) {
                // An HTTP error status and a missing body both count as an add-on error, so
                // onAddOnReceived is never handed null.
                if (response.isSuccessful() && response.body() != null) {
                    addOnCallback.onAddOnReceived(response.body());
                } else {
                    addOnCallback.onAddOnError();
                }
            }

            @Override
            public void onFailure(Call<AddOnManifest> call, Throwable t) {
                // Only I/O failures count as network errors. EOFException is also an IOException,
                // but it is routed to onAddOnError along with every non-I/O throwable.
                if (t instanceof IOException && !(t instanceof EOFException))
                    addOnCallback.onNetwordError();
                else
                    addOnCallback.onAddOnError();
            }
        });
    }

}
