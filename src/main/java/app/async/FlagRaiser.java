package app.async;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Raises a flag when a value passes: as a stream's value callback, and as the combiner of two
 * streams (which then passes the first stream's value on). The merged step of StepSupplier (kind
 * 28) reads the flags to tell whether the other stream has given a value and whether the two have
 * combined yet.
 */
public final class FlagRaiser implements c70.f_2<Object>, io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    public final AtomicBoolean flag;

    public FlagRaiser(AtomicBoolean flag) {
        this.flag = flag;
    }

    @Override
    public void accept(Object value) {
        flag.set(true);
    }

    @Override
    public Object apply(Object first, Object second) {
        flag.set(true);
        return first;
    }
}
