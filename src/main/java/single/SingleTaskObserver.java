package single;

import io.reactivex.rxjava3.core.MaybeEmitter;

/**
 * The observer of a single-value task: a Maybe emitter, so that a task's null result can complete
 * it empty.
 */
public final class SingleTaskObserver extends k70.e_2<Object> {
    public SingleTaskObserver(MaybeEmitter<Object> emitter) {
        super(emitter);
    }
}
