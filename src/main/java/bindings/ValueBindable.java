package bindings;

import java.util.function.Consumer;

import app.ui.Control;

/**
 * A control that shows a value and reports its progress to a listener.
 */
public interface ValueBindable extends Control {

    void setOnProgressListener(Consumer listener);

    void setValue(Object value);
}
