package uiapi;

import java.util.function.Consumer;

/**
 * Widget that shows a value and reports the values the user enters to a consumer.
 */
public interface ValueSink {
    void setValue(Object value);

    /** Takes a value: the same as setValue. */
    default void accept(Object value) {
        setValue(value);
    }

    void subscribe(Consumer consumer);
}
