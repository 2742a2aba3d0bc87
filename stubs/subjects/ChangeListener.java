// Stand-in for RxJava's PublishSubject under the name its callers give it: hands on to
// io.reactivex.rxjava3.subjects.PublishSubject.
package subjects;

import io.reactivex.rxjava3.subjects.PublishSubject;

public class ChangeListener<T> extends y70.o_2<T> {
    public ChangeListener() {
        super(PublishSubject.create());
    }

    /** The given value first (a collection as one value, as the updates publish theirs), then what is published after. */
    @SuppressWarnings("unchecked")
    public final reactive.Observable<T> startWithAll(Object values) {
        return reactive.Observable.wrap(startWithItem((T) values));
    }

    /** Hands a value on, as a relay does: the same as onNext. */
    public void accept(T value) {
        onNext(value);
    }
}
