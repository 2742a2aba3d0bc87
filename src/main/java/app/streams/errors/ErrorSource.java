/*
 * Fails every subscriber at once with one stored error, for each of the four RxJava source kinds
 * it implements: single, observable, maybe and completable. Each subscribe method hands the
 * observer the same error, so no value or completion is ever emitted.
 */
package app.streams.errors;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * A source that fails at once with its error, whatever kind of stream subscribes to it (kind 1 is
 * made for a single).
 */
public final class ErrorSource implements SingleSource<Object>, ObservableSource<Object>, MaybeSource<Object>, CompletableSource {
    public final Throwable error;
    /**
     * Stored, but no subscribe method reads it; every kind fails the same way.
     */
    public final int kind;

    public ErrorSource(Throwable error, int kind) {
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        // EmptyDisposable.error calls onSubscribe with a finished disposable before onError,
        // keeping the observer's required call order.
        EmptyDisposable.error(error, observer);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        EmptyDisposable.error(error, observer);
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        EmptyDisposable.error(error, observer);
    }

    @Override
    public void subscribe(CompletableObserver observer) {
        EmptyDisposable.error(error, observer);
    }
}
