package controls;

import uiapi.VisibilityControl;

/**
 * Control that shows a code.
 */
public interface CodeControl extends VisibilityControl {
    void setValue(Object value);
}
