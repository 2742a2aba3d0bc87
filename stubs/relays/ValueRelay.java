// Stand-in for RxRelay's BehaviorRelay under the name relays.ValueRelay: keeps its latest value and
// gives it to each new subscriber first; it never ends.
package relays;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class ValueRelay extends y70.o_2<Object> {
    private ValueRelay(BehaviorSubject<Object> subject) {
        super(subject);
    }

    public static ValueRelay withValue(Object initial) {
        return new ValueRelay(BehaviorSubject.createDefault(initial));
    }

    public static ValueRelay empty() {
        return new ValueRelay(BehaviorSubject.create());
    }

    /** Sets the latest value and hands it to the current subscribers. */
    public void accept(Object value) {
        onNext(value);
    }

    public Object getValue() {
        return ((BehaviorSubject<Object>) subject).getValue();
    }
}
