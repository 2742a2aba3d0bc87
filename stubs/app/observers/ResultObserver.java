// Stand-in for RxJava's MaybeObserver: receives one value, an error or completion.
package app.observers;

public interface ResultObserver {
    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
