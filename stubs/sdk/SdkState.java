// Stand-in for the events SDK's global state (minified as sdk.SdkState).
package sdk;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Until initialize runs, getContext and getAppId return null.
 */
public final class SdkState {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static volatile boolean eventsEnabled;
    private static volatile Context context;
    private static volatile String appId;

    private SdkState() {
    }

    public static void initialize(Context ctx, String id) {
        context = ctx.getApplicationContext();
        appId = id;
        initialized.set(true);
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        return appId;
    }
}
