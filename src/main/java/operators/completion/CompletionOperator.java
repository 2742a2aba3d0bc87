package operators.completion;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import reactive.Completion;

/**
 * A completion built on another source; the kind picks how. Kind 3 ends normally instead of
 * failing when the predicate accepts the failure; kind 5 turns the value of a maybe into a
 * completion and runs it (an empty maybe just ends).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class CompletionOperator extends Completion {
    public final int kind;
    public final Object source;
    public final Object function;

    public CompletionOperator(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (kind == 3) {
            Completable.wrap((CompletableSource) source).onErrorComplete(e70.e_2.predicate(function)).subscribe(observer);
            return;
        }
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        Maybe.wrap((MaybeSource<Object>) source).flatMapCompletable(value -> (CompletableSource) fn.apply(value)).subscribe(observer);
    }
}
