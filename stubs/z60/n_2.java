// Stand-in for RxJava's Observer (minified as z60.n_2).
package z60;

import io.reactivex.rxjava3.core.Observer;

public interface n_2<T> extends Observer<T> {
}
