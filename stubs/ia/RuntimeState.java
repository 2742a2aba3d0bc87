// Stand-in for the events SDK's runtime checks (minified as ia.RuntimeState): whether the app is a
// debuggable build, as the application's flags say.
package ia;

import android.content.pm.ApplicationInfo;

public final class RuntimeState {
    /** The application's info, set when the SDK starts; null until then. */
    public static ApplicationInfo applicationInfo;

    private RuntimeState() {
    }

    public static boolean isDebugBuild() {
        ApplicationInfo info = applicationInfo;
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
