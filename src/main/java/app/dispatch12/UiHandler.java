package app.dispatch12;

import android.os.Handler;
import android.os.Looper;

import app.thread.UiDispatcher;

/**
 * Handler bound to the given Looper; its messages run on that looper's thread. Map markers draw
 * through it, as the callbacks' source of their resolver.
 */
public final class UiHandler extends Handler implements UiDispatcher, app.callbacks.CallbackSource {
    public UiHandler(Looper looper) {
        super(looper);
    }
}
