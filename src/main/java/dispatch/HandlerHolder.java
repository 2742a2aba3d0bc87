package dispatch;

import android.os.Handler;

/**
 * Keeps the handler that callbacks are posted to, so that they can be removed again.
 */
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
