// Stand-in for RxJava's PublishSubject under its plain name (y70.Subject): create() gives a subject
// that hands each value on to the observers subscribed at that time.
package y70;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class Subject<T> extends o_2<T> {
    private Subject() {
        super(PublishSubject.<T>create());
    }

    public static <T> Subject<T> create() {
        return new Subject<>();
    }
}
