// Stand-in for RxJava's SingleEmitter (minified as z60.t_2).
package z60;

public interface t_2<T> {
    void onSuccess(T value);

    void onError(Throwable error);

    boolean isDisposed();
}
