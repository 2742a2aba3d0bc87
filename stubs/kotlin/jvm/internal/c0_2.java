// Stand-in for Kotlin's PropertyReference (minified as kotlin.jvm.internal.c0_2); hands on to
// kotlin.jvm.internal.PropertyReference.
package kotlin.jvm.internal;

import kotlin.reflect.KProperty;

public abstract class c0_2 extends PropertyReference {
    public c0_2() {
    }

    public c0_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public KProperty.Getter getGetter() {
        return getReflected().getGetter();
    }
}
