// Stand-in for the events SDK's app activation (minified as sdk.events.EventsActivator): records
// when the app was last activated for an app id.
package sdk.events;

import android.app.Application;
import android.content.Context;

public final class EventsActivator {
    private EventsActivator() {
    }

    public static void activate(Application application, String appId) {
        application.getSharedPreferences("sdk.ACTIVATIONS", Context.MODE_PRIVATE).edit()
                .putLong(String.valueOf(appId), System.currentTimeMillis()).apply();
    }
}
