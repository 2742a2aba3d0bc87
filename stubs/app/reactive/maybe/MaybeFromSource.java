// Stand-in for RxJava's MaybeFromCallable/MaybeCreate under the name app.reactive.maybe.MaybeFromSource:
// a source that is a MaybeOnSubscribe is handed the emitter (variant 0); a Callable's answer is the
// value (null completes empty). orElse is switchIfEmpty with a single.
package app.reactive.maybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeFromSource extends reactive.Maybe<Object> {
    public final Object source;
    public final int variant;

    public MaybeFromSource(Object source) {
        this(source, 1);
    }

    public MaybeFromSource(Object source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        if (source instanceof MaybeOnSubscribe) {
            Maybe.create((MaybeOnSubscribe<Object>) source).subscribe(observer);
        } else {
            Maybe.fromCallable((Callable<Object>) source).subscribe(observer);
        }
    }

    /** switchIfEmpty(other): the single answers when this completes empty. */
    public z60.s_2 orElse(Object other) {
        return z60.s_2.of(rx().switchIfEmpty((SingleSource<Object>) z60.s_2.from(other)));
    }
}
