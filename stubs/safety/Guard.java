// Stand-in for the events SDK's crash shield under the second name its callers give it: the same
// shield as CrashGuard; while it is not enabled, a crash marks nothing.
package safety;

public final class Guard {
    public static boolean enabled;

    private Guard() {
    }

    public static boolean isDisabled(Object target) {
        return CrashGuard.isCrashing(target);
    }

    public static void handle(Object target, Throwable t) {
        if (enabled) {
            CrashGuard.handle(target, t);
        }
    }

    public static void handleThrowable(Object target, Throwable t) {
        handle(target, t);
    }
}
