// Stand-in for RxJava's PublishSubject (minified as y70.h_2): hands on to io.reactivex.rxjava3.subjects.PublishSubject.
package y70;

public class h_2<T> extends subjects.ChangeListener<T> {
    public h_2() {
        super();
    }
}
