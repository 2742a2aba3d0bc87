package ordering;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import reactive.EventStream;

import subjects.ValueSubject;

/**
 * One value of the order being booked: it holds the latest value and passes each new one to
 * those watching it.
 */
public final class OrderValue<T> extends y70.o_2<T> {
    /** The value and its changes, under the subject's own name. */
    public final ValueSubject<T> subject;
    /** The value's changes, from the current one on. */
    public final EventStream<T> changes;
    public final EventStream<T> updates;

    public OrderValue() {
        this(BehaviorSubject.create());
    }

    private OrderValue(BehaviorSubject<T> behavior) {
        super(behavior);
        this.subject = ValueSubject.over(behavior);
        this.changes = EventStream.stream(behavior);
        this.updates = changes;
    }

    /** The value's changes, as a source to subscribe to. */
    public Object get() {
        return changes;
    }

    public void update(T value) {
        onNext(value);
    }

    public void set(T value) {
        onNext(value);
    }

    public void publish(T value) {
        onNext(value);
    }
}
