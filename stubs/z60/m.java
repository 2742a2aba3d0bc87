// Stand-in for RxJava's ObservableSource (minified as z60.m).
package z60;

import io.reactivex.rxjava3.core.ObservableSource;

public interface m<T> extends ObservableSource<T> {
}
