// Stand-in for the measurement library's service client (app.core.MeasurementServiceClient): the link
// to the measurement service in the Play services process. With no such process here it never
// connects; calls wait in its queue until a connection comes.
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import analytics.AppInfo;

public final class MeasurementServiceClient {
    public final Object app;
    public final Context context;
    public final List<Runnable> pending = new ArrayList<>();
    public ComponentName service;
    private boolean initialized = true;

    public MeasurementServiceClient(Object app, Context context) {
        this.app = app;
        this.context = context;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public boolean isConnected() {
        return service != null;
    }

    /** The service went away: the client drops it, and later calls wait for a new connection. */
    public void handleDisconnect(ComponentName name) {
        if (service != null && service.equals(name)) {
            service = null;
        }
    }

    /** The app's name, version, id and installer, as the service reads them. */
    public AppInfo buildAppInfo(boolean full) {
        AppInfo info = new AppInfo();
        info.appId = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        info.appName = String.valueOf(context.getApplicationInfo().loadLabel(pm));
        if (full) {
            try {
                info.appVersion = pm.getPackageInfo(info.appId, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                info.appVersion = null;
            }
            info.appInstallerId = pm.getInstallerPackageName(info.appId);
        }
        return info;
    }

    /** Runs the call when connected; else it waits in the queue. */
    public void enqueue(Runnable call) {
        if (isConnected()) {
            call.run();
        } else {
            pending.add(call);
        }
    }
}
