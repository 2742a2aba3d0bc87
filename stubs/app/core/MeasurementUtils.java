// Stand-in for the measurement library's utilities (app.core.MeasurementUtils): the installed Play
// services version, package overrides and the trigger eligibility, which is 0 here: this device has no
// ad services measurement.
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.Collection;

public final class MeasurementUtils {
    public final Context context;

    public MeasurementUtils(Context context) {
        this.context = context;
    }

    /** The installed Play services version code, or 0 when it is not installed. */
    public int getServiceVersion() {
        try {
            return context.getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Whether packageName is among the overridden packages. */
    public boolean hasOverride(String packageName, Object overrides) {
        return overrides instanceof Collection && ((Collection<?>) overrides).contains(packageName);
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public long getEligibility() {
        return 0L;
    }
}
