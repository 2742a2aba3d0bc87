package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import analytics.AnalyticsDispatcher;

/**
 * The dispatcher's binding to the analytics service: a bound service becomes its connection, and
 * a lost one clears it.
 */
public final class ServiceCallback implements ServiceConnection {
    public final AnalyticsDispatcher dispatcher;
    public final int kind;

    public ServiceCallback(AnalyticsDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        dispatcher.serviceConnection = service == null ? null : new analytics.ServiceConnection(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        dispatcher.serviceConnection = null;
    }
}
