package operators.flat;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

import reactive.Completion;

/**
 * Each value of the stream goes to the function, and the completions it returns run; this ends when
 * the stream and all of them have ended. kind is the variant the app assembled it with.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StreamToCompletion extends Completion {
    public final Object source;
    public final Object function;
    public final int kind;

    public StreamToCompletion(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        z60.l.from(source).flatMapCompletable(value -> (CompletableSource) fn.apply(value)).subscribe(observer);
    }
}
