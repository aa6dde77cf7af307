// Stand-in for play-services-iid InstanceID (not served by any registry). Tokens are made on the
// device: a random instance id created once, plus a random part per sender and scope, all kept in
// the app's SharedPreferences so later calls return the same token.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

public class InstanceID {

    private static final String PREFS = "com.google.android.gms.iid";
    private static final SecureRandom random = new SecureRandom();

    private final SharedPreferences preferences;

    private InstanceID(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    private synchronized String getId() {
        String id = preferences.getString("id", null);
        if (id == null) {
            id = randomString(8);
            preferences.edit().putString("id", id).commit();
        }
        return id;
    }

    /**
     * options may be null. A token is kept per sender and scope until the app's data is cleared.
     */
    public synchronized String getToken(String authorizedEntity, String scope, Bundle options) throws IOException {
        if (authorizedEntity == null || authorizedEntity.isEmpty() || scope == null || scope.isEmpty()) {
            throw new IOException("INVALID_PARAMETERS");
        }
        String key = "token|" + authorizedEntity + "|" + scope;
        String token = preferences.getString(key, null);
        if (token == null) {
            token = getId() + ":" + randomString(105);
            preferences.edit().putString(key, token).commit();
        }
        return token;
    }

    private static String randomString(int bytes) {
        byte[] buffer = new byte[bytes];
        random.nextBytes(buffer);
        return Base64.encodeToString(buffer, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
