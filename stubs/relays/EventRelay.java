// Stand-in for RxRelay's PublishRelay under the name relays.EventRelay: values pushed to it go to
// its current subscribers; it never ends.
package relays;

public final class EventRelay extends subjects.ChangeListener<Object> {
    /** Pushes a value to the current subscribers. */
    public void accept(Object value) {
        onNext(value);
    }
}
