// Stand-in for the events SDK's crash shield (minified as safety.CrashGuard): a target whose code
// threw is marked crashing and skipped from then on.
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    private static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private CrashGuard() {
    }

    public static boolean isCrashing(Object target) {
        return crashing.contains(target);
    }

    public static void handle(Object target, Throwable t) {
        crashing.add(target);
        Log.w("CrashGuard", "disabled after a crash: " + target, t);
    }
}
