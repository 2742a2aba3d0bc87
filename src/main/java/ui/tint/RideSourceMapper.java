package ui.tint;

import io.reactivex.rxjava3.core.Completable;

import reactive.Completion;

/**
 * Keeps a ride source in step with the ride states it is given: each state becomes a completion
 * that makes it the source's latest; a failure of the sync is kept as its last failure.
 */
public final class RideSourceMapper implements c70.i_2, c70.f_2 {
    public final DrawableTintHelper source;
    /** The last ride state taken in; null before the first. */
    public volatile Object latest;
    /** Why the sync last failed; null while it has not. */
    public volatile Throwable failure;

    public RideSourceMapper(DrawableTintHelper source) {
        this.source = source;
    }

    @Override // c70.i_2
    public Object apply_2(Object state) {
        return Completion.completion(Completable.fromAction(() -> latest = state));
    }

    @Override // c70.f_2
    public void accept(Object error) {
        failure = (Throwable) error;
    }
}
