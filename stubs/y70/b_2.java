// Stand-in for RxJava's BehaviorSubject (minified as y70.b_2): hands on to io.reactivex.rxjava3.subjects.BehaviorSubject.
package y70;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class b_2<T> extends o_2<T> {
    b_2(BehaviorSubject<T> subject) {
        super(subject);
    }

    public static <T> b_2<T> I() {
        return new b_2<>(BehaviorSubject.create());
    }

    public static <T> b_2<T> J(T value) {
        return new b_2<>(BehaviorSubject.createDefault(value));
    }
}
