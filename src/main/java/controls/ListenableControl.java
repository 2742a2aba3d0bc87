package controls;

import java.util.function.Consumer;

import uiapi.VisibilityControl;

/**
 * Control that shows a value and hands the values it produces to a listener.
 */
public interface ListenableControl extends VisibilityControl {
    void bindListener(Consumer listener);

    void setValue(Object value);
}
