// Stand-in for RxJava's ObservableSource under the name reactive.Pipeline: any stream of values that
// an operator can take as its source (every reactive.ObservableSource is one).
package reactive;

public interface Pipeline<T> extends io.reactivex.rxjava3.core.ObservableSource<T> {
}
