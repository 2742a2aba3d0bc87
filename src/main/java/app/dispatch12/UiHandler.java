package app.dispatch12;

import android.os.Handler;
import android.os.Looper;

import app.thread.UiDispatcher;

/**
 * Handler bound to the given Looper; its messages run on that looper's thread.
 */
public final class UiHandler extends Handler implements UiDispatcher {
    public UiHandler(Looper looper) {
        super(looper);
    }
}
