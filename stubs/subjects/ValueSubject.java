// Stand-in for RxJava's BehaviorSubject under the name subjects.ValueSubject: keeps the latest value
// and replays it to each new subscriber, then passes on every later value.
package subjects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ValueSubject<T> extends reactive.Observable<T> implements Observer<T> {
    private final BehaviorSubject<T> subject;

    private ValueSubject(BehaviorSubject<T> subject) {
        this.subject = subject;
    }

    /** A subject over the given behavior subject: both hold the same value. */
    public static <T> ValueSubject<T> over(BehaviorSubject<T> subject) {
        return new ValueSubject<>(subject);
    }

    /** A subject with no value yet. */
    public static <T> ValueSubject<T> create() {
        return new ValueSubject<>(BehaviorSubject.create());
    }

    /** A subject whose first value is {@code value}. */
    public static <T> ValueSubject<T> withDefault(T value) {
        return new ValueSubject<>(BehaviorSubject.createDefault(value));
    }

    public T getValue() {
        return subject.getValue();
    }

    public boolean hasValue() {
        return subject.hasValue();
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
