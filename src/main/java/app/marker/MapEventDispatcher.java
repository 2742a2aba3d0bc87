/*
 * Routes events to an OverlayController by the kind fixed at construction: panel flags, a
 * visibility flag, or refresh and reset requests.
 */
package app.marker;

import functions.EventConsumer;

import panel.PanelFlags;

public final class MapEventDispatcher implements EventConsumer {
    public MapEventDispatcher(OverlayController controller, int eventKind) {
        kind = eventKind;
        target = controller;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // Position updates need no handling here.
                return;
            case 1: {
                // Panel flags are applied only while the controller has not started.
                PanelFlags flags = (PanelFlags) obj;
                boolean visible = flags.visible;
                boolean active = flags.active;
                boolean lockRequested = flags.lockRequested;
                OverlayController controller = target;
                if (!controller.started) {
                    // An active panel that asks for a lock sets locked, and an active visible
                    // panel switches to mode 1; neither is undone here when the flags turn off.
                    if (active && lockRequested) {
                        controller.locked = true;
                    }
                    if (active && visible) {
                        controller.setMode(1);
                    }
                    // singleEntryVisible follows the visible flag on every flags event before
                    // start.
                    if (visible != controller.singleEntryVisible) {
                        controller.singleEntryVisible = visible;
                    }
                }
                return;
            }
            case 2: {
                boolean flag = (Boolean) obj;
                target.onVisibilityChanged(flag);
                return;
            }
            case 3:
                target.refreshState();
                return;
            // Any kind above 3 resets the controller.
            default:
                target.resetState();
                return;
        }
    }

    public final int kind;
    public final OverlayController target;
}
