package handlers;

import android.os.Handler;

/**
 * The handler that delayed callbacks are posted on; removing a callback drops its pending posts.
 */
public class HandlerHost {
    public final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }

    public void removeCallbacks(Runnable callback) {
        handler.removeCallbacks(callback);
    }
}
