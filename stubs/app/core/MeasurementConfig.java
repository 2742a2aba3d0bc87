// Stand-in for the measurement library's config (app.core.MeasurementConfig): each setting gives its
// flag's default; the upload source, the overridden packages, and whether this is a service process.
package app.core;

import android.app.Application;
import android.content.Context;

public final class MeasurementConfig {
    public final Context context;
    public final Object overrides;
    public Object source;

    public MeasurementConfig(Context context, Object overrides) {
        this.context = context;
        this.overrides = overrides;
    }

    /** Whether this process is not the app's main process. */
    public boolean isServiceProcess() {
        String process = Application.getProcessName();
        return process != null && !process.equals(context.getPackageName());
    }

    public boolean isEnabled(Object packageName, Flag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }

    public long getLong(String packageName, Flag flag) {
        return ((Number) flag.get(null)).longValue();
    }
}
