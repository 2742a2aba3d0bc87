// Stand-in for RxJava's LambdaObserver under the name observers.Subscriber: h70.i_2 (an Observer
// made of an onNext and an onError callback) under the name these callers use, with the kind some
// of them build it with. Subscribed to a single, its value goes to onNext and it is done.
package observers;

public final class Subscriber extends h70.i_2 implements disposables.Cancellable, io.reactivex.rxjava3.core.SingleObserver<Object> {
    /** What the subscriber was built for, when it was given one. */
    public final int kind;

    public Subscriber(Object onNext, Object onError) {
        this(-1, onNext, onError);
    }

    public Subscriber(int kind, Object onNext, Object onError) {
        super(onNext, onError);
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }
}
