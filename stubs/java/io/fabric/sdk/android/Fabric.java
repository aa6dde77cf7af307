// Stand-in for the Fabric kit loader (not served by any registry): it keeps the context and the
// kits it was last started with.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Fabric {

    private static Fabric singleton;

    private final Context context;
    private final List<Object> kits;

    private Fabric(Context context, List<Object> kits) {
        this.context = context;
        this.kits = kits;
    }

    public static synchronized Fabric with(Context context, Object... kits) {
        singleton = new Fabric(context, Collections.unmodifiableList(Arrays.asList(kits)));
        return singleton;
    }

    /**
     * Null until with() has been called.
     */
    public static synchronized Fabric getInstance() {
        return singleton;
    }

    public Context getContext() {
        return context;
    }

    public List<Object> getKits() {
        return kits;
    }
}
