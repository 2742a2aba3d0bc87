package controls;

import uiapi.VisibilityControl;

/**
 * Control that shows a value and reports clicks.
 */
public interface ClickableControl extends VisibilityControl {
    void setOnClick(Runnable onClick);

    void setValue(Object value);
}
