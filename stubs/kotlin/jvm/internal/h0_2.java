// Stand-in for Kotlin's Ref.ObjectRef (minified as kotlin.jvm.internal.h0_2): a value shared with a lambda.
package kotlin.jvm.internal;

public final class h0_2 {
    public Object a;
}
