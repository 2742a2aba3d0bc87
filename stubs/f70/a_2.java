// Stand-in for RxJava's FuseToObservable (minified as f70.a_2): a source that can turn itself into an Observable.
package f70;

public interface a_2<T> {
    z60.l<T> a();
}
