package channels;

/** A value that a view shows once it is bound; set before or after binding. */
public interface DelayedValue {
    void setValue(Object value);
}
