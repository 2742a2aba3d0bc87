package integrations;

import android.content.Context;

import app.dispatch12.IdentityModule;

import attribution.AttributionClient;

import com.google.firebase.analytics.FirebaseAnalytics;

import logging.Logger;

/**
 * The install attribution client: reads the install's ids with the app's context.
 */
public final class AppsFlyerService extends IdentityModule implements AttributionClient {
    public static final Logger log = Logger.forClass(AppsFlyerService.class);
    /** Whether the attribution SDK has been started. */
    public static volatile boolean initialized;

    public AppsFlyerService(Context context, FirebaseAnalytics firebaseAnalytics) {
        super(context, firebaseAnalytics);
    }
}
