// Stand-in for RxJava's completion operators under the name app.reactive.tasks.TaskOperator, by
// kind: 3 hands the task's error to the consumer and completes instead (doOnError, then
// onErrorComplete); 5 maps a Maybe's value to a task and runs it (flatMapCompletable; an empty
// Maybe completes at once).
package app.reactive.tasks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TaskOperator extends z60.a_2 {
    public final int kind;
    public final Object source;
    public final Object function;

    public TaskOperator(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (kind == 5) {
            io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
            Maybe.wrap((MaybeSource<Object>) source)
                    .flatMapCompletable(v -> z60.a_2.from(fn.apply(v)))
                    .subscribe(observer);
            return;
        }
        Completable.wrap((CompletableSource) source)
                .doOnError(e70.e_2.consumer(function))
                .onErrorComplete()
                .subscribe(observer);
    }
}
