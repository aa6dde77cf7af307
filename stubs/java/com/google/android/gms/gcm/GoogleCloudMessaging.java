// Stand-in for play-services-gcm GoogleCloudMessaging (not served by any registry): only the
// scope name used when asking InstanceID for a push token.
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";
}
