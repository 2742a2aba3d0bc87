// Stand-in for Firebase Analytics' app-instance-id call (minified as app.core.e1_2): asks the
// measurement client for the id of this app instance.
package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.concurrent.Callable;

public final class e1_2 implements Callable<String> {
    public final FirebaseAnalytics analytics;

    public e1_2(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public String call() {
        return analytics.a.appInstanceId();
    }
}
