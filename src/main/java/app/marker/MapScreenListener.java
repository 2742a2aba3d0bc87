/*
 * Any event passed to onEvent removes the controller's listener by setting it to null.
 */
package app.marker;

import app.list2.ViewLifecycle;

public abstract class MapScreenListener extends OverlayController implements ViewLifecycle {
    @Override
    public final void onEvent(Object event) {
        setListener(null);
    }
}
