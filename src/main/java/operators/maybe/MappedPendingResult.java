package operators.maybe;

import io.reactivex.rxjava3.core.MaybeObserver;

import stream.PendingResult;

/**
 * A pending result passed through a function: variant 0 keeps only the results the function
 * accepts (a predicate); any other variant maps the result with it.
 */
public final class MappedPendingResult extends PendingResult<Object> {
    public final reactive.Maybe<Object> source;
    public final Object function;
    public final int variant;

    public MappedPendingResult(reactive.Maybe source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        if (variant == 0) {
            source.filter(function).subscribe(observer);
        } else {
            source.map(function).subscribe(observer);
        }
    }
}
