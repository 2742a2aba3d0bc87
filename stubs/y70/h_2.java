// Stand-in for RxJava's PublishSubject (minified as y70.h_2): hands on to io.reactivex.rxjava3.subjects.PublishSubject.
package y70;

import io.reactivex.rxjava3.subjects.PublishSubject;

public final class h_2<T> extends o_2<T> {
    public h_2() {
        super(PublishSubject.create());
    }
}
