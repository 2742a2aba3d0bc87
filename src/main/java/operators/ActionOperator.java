package operators;

import functions.LogConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import reactive.EventStream;

/**
 * The source's values, each also handed to an action as it passes (kind 1, the one the
 * navigation makes: the action is a LogConfig, whose stream takes the value).
 */
public final class ActionOperator extends EventStream<Object> {
    private final ObservableSource<Object> source;
    private final Object action;
    private final int kind;

    @SuppressWarnings("unchecked")
    public ActionOperator(Object source, Object action, int kind) {
        this.source = (ObservableSource<Object>) source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        LogConfig config = (LogConfig) action;
        Observable.wrap(source).doOnNext(config::accept).subscribe(observer);
    }
}
