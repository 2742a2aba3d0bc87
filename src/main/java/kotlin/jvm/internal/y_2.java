package kotlin.jvm.internal;

/**
 * A property reference that takes one receiver: invoking it returns get for that receiver, and c()
 * takes the getter from the reflected object after casting it to y80.s_2.
 */
public abstract class y_2 extends c0_2 implements y80.s_2 {
    public y_2() {
    }

    public y_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final y80.c_2 computeReflected() {
        return i0_2.a.f(this);
    }

    @Override
    public final Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public final y80.r_2 c() {
        return ((y80.s_2) getReflected()).c();
    }
}
