// Stand-in for Kotlin's reflection factory (minified as kotlin.jvm.internal.i0_2, instance in a). Without
// kotlin-reflect a property reference reflects as itself, as in kotlin.jvm.internal.ReflectionFactory.
package kotlin.jvm.internal;

public class i0_2 {
    public static final i0_2 a = new i0_2();

    public y80.s_2 f(y_2 property) {
        return property;
    }
}
