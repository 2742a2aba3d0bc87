// Stand-in for RxJava's ObservableOnErrorResumeNext (an error switches to the source that the
// function returns for it) under the name observableops.ErrorResumeOperator. kind is the variant
// the app assembled it with.
package observableops;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ErrorResumeOperator extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public ErrorResumeOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        z60.l.from(source).onErrorResumeNext(e -> z60.l.from(fn.apply(e))).subscribe(observer);
    }
}
