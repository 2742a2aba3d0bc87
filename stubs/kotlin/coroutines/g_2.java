// Stand-in for Kotlin's EmptyCoroutineContext (minified as kotlin.coroutines.g_2, instance in a).
package kotlin.coroutines;

public final class g_2 {
    public static final EmptyCoroutineContext a = EmptyCoroutineContext.INSTANCE;

    private g_2() {
    }
}
