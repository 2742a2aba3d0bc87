package flowcontrol;

import reactive.Maybe;

/**
 * Opens a flow of screens over a controller: the factory builds the first screen, and the callback
 * takes what the flow ends with, which the returned Maybe also emits.
 */
public interface ScreenLauncher {
    z60.g_2 createController(Object controller, Object factory, Object callback);

    /** The same flow, as the booking screens take it. */
    default Maybe launch(Object controller, Object request, Object callback) {
        return Maybe.wrap(createController(controller, request, callback));
    }
}
