// Stand-in for Kotlin's FunctionReferenceImpl (minified as kotlin.jvm.internal.o_2): a function reference on
// kotlin.jvm.internal.CallableReference. Its subclasses implement the FunctionN of their arity themselves, so
// it leaves out stdlib's raw FunctionBase, which would clash with their FunctionN's result type.
package kotlin.jvm.internal;

import kotlin.reflect.KCallable;

public class o_2 extends CallableReference {
    public o_2(int arity, Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }
}
