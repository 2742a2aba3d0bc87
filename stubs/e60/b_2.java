// Stand-in for a reactive library's CompletableObserver (minified as e60.b_2): b is onSubscribe.
package e60;

public interface b_2 {
    void b(g60.b_2 d);

    void onComplete();

    void onError(Throwable e);
}
