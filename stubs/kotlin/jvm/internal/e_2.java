// Stand-in for Kotlin's CallableReference (minified as kotlin.jvm.internal.e_2): its NO_RECEIVER marker,
// which is kotlin.jvm.internal.CallableReference's own.
package kotlin.jvm.internal;

public final class e_2 {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;

    private e_2() {
    }
}
