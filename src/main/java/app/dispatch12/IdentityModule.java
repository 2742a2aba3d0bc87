package app.dispatch12;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * What the install's identifiers are read with: the context and the analytics client.
 */
public class IdentityModule {
    public final Context context;
    public final FirebaseAnalytics firebaseAnalytics;

    public IdentityModule(Context context, FirebaseAnalytics firebaseAnalytics) {
        this.context = context;
        this.firebaseAnalytics = firebaseAnalytics;
    }
}
