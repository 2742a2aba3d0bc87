// Stand-in for a reactive library's MaybeObserver (minified as e60.h_2): b is onSubscribe.
package e60;

public interface h_2 {
    void b(g60.b_2 d);

    void onSuccess(Object value);

    void onError(Throwable e);

    void onComplete();
}
