// Stand-in for RxJava's Observer as the tagged callbacks name it minified (h0.u0_2): what a source's values, error and completion go to.
package h0;

public interface u0_2<T> extends io.reactivex.rxjava3.core.Observer<T> {
}
