// Stand-in for Kotlin's Ref.BooleanRef (minified as kotlin.jvm.internal.d0_2): a boolean shared with a lambda.
package kotlin.jvm.internal;

public final class d0_2 {
    public boolean a;
}
