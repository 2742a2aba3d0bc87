package app.ui;

import java.util.function.Consumer;

/**
 * A control bound to a value, reporting the user's changes to its listener.
 */
public interface ValueBindable extends Control {

    void setListener(Consumer listener);

    void setValue(Object value);
}
