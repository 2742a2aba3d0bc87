package app.ui;

import java.util.function.Consumer;

/**
 * A control bound to a value, reporting the user's changes (or its progress) to its listener.
 * Each control takes its listener by setListener; setOnProgressListener hands it on.
 */
public interface ValueBindable extends Control {

    void setListener(Consumer listener);

    default void setOnProgressListener(Consumer listener) {
        setListener(listener);
    }

    void setValue(Object value);
}
