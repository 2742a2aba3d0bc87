// Stand-in for RxJava's Observer under the name reactive.ValueObserver: what is told each value,
// an error or the end of a stream.
package reactive;

public interface ValueObserver<T> extends io.reactivex.rxjava3.core.Observer<T> {
}
