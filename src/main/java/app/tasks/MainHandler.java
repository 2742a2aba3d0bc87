package app.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on a given looper that the app's parts post their delayed work to. kind tells which
 * part made it; async tells whether its messages may skip the looper's sync barriers.
 */
public final class MainHandler extends Handler {
    public final int kind;
    public final boolean async;

    public MainHandler(Looper looper, int kind, boolean async) {
        super(looper);
        this.kind = kind;
        this.async = async;
    }
}
