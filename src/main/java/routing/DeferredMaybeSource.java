package routing;

import java.util.NoSuchElementException;

/**
 * A deferred source, by kind. Kind 0 is the fragment of a presenter that shows in its host's own
 * screen (the account edit screen): a maybe that completes empty. Kind 3 is the end of a flow queue that no flow answered: a maybe
 * that fails with NoSuchElementException.
 */
public final class DeferredMaybeSource implements c70.k_2<Object> {
    public final int kind;

    public DeferredMaybeSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return io.reactivex.rxjava3.core.Maybe.empty();
            case 3:
                return io.reactivex.rxjava3.core.Maybe.error(new NoSuchElementException("No flow in the queue gave a value"));
            default:
                throw new IllegalStateException("No source of kind " + kind);
        }
    }
}
