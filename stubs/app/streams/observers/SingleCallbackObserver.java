// Stand-in for RxJava's ConsumerSingleObserver under the name
// app.streams.observers.SingleCallbackObserver: the same observer as observers.ConsumerSubscriber.
package app.streams.observers;

public final class SingleCallbackObserver extends observers.ConsumerSubscriber {
    public SingleCallbackObserver(int kind, Object onSuccess, Object onError) {
        super(kind, onSuccess, onError);
    }
}
