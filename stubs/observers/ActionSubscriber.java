// Stand-in for RxJava's CallbackCompletableObserver under the name observers.ActionSubscriber: the
// app's CallbackObserver, whose kind 0 runs the completion callback or hands the error on.
package observers;

public final class ActionSubscriber extends CallbackObserver {
    public ActionSubscriber(int kind, Object onError, Object onComplete) {
        super(kind, onError, onComplete);
    }
}
