// Stand-in for Google Analytics' service proxy: the binder interface that hits are sent through.
package analytics;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class ServiceConnection extends x_2 {
    public ServiceConnection(IBinder remote) {
        super(remote, "com.google.android.gms.analytics.internal.IAnalyticsService");
    }
}
