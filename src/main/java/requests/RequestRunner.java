package requests;

import flowcontrol.ScreenLauncher;

import reactive.Maybe;

/**
 * A screen launcher as the wallet takes it: run opens the screen the factory builds over the given
 * one; the callback is told the new screen, and the Maybe ends with what the flow ended with.
 */
public interface RequestRunner extends ScreenLauncher {
    default Maybe run(Object screen, Object factory, Object callback) {
        return launch(screen, factory, callback);
    }
}
