// Stand-in for RxJava's ConsumerSingleObserver under the name observers.ConsumerSubscriber: the app's
// CallbackObserver (kind 1 takes the value, or the error), also disposable as the app's Disposable.
package observers;

public class ConsumerSubscriber extends CallbackObserver implements a70.Disposable {
    public ConsumerSubscriber(int kind, Object onSuccess, Object onError) {
        super(kind, onSuccess, onError);
    }
}
