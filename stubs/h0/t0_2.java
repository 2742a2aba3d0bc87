// Stand-in for RxJava's ObservableSource as the tagged callbacks name it minified (h0.t0_2): b
// subscribes an observer to the source.
package h0;

public interface t0_2 {
    void b(io.reactivex.rxjava3.core.Observer<?> observer);
}
