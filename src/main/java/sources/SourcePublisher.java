package sources;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import reactive.Publisher;

/**
 * The location source's work as a Publisher: subscribing runs the source's stream, and this
 * completes when that stream ends (or fails with its error). Its items are not passed on.
 */
public final class SourcePublisher extends Publisher {
    public final ObservableSource<?> source;

    public SourcePublisher(ObservableSource<?> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).ignoreElements().subscribe(observer);
    }
}
