// Stand-in for RxJava's CompletableEmitter (minified as completable.TaskObserver).
package completable;

public interface TaskObserver {
    boolean isDisposed();

    void onComplete();

    void onError(Throwable error);
}
