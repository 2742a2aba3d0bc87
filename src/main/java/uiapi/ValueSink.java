package uiapi;

import java.util.function.Consumer;

/**
 * Widget that shows a value and reports the values the user enters to a consumer.
 */
public interface ValueSink {
    void setValue(Object value);

    void subscribe(Consumer consumer);
}
