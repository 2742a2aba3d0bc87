package uikit;

import java.util.function.Consumer;

/**
 * A waypoint's icon view, which tells a listener about its changes.
 */
public interface StopIconView {
    void setListener(Consumer<?> listener);
}
