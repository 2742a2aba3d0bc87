package refresh;

import android.os.Handler;

/** Refreshes a session's token: the token it refreshes and the handler it posts its work on. */
public final class TokenRefresher {
    public final String token;
    public final Handler handler;

    public TokenRefresher(String token, Handler handler) {
        this.token = token;
        this.handler = handler;
    }

    /** Runs the refresh on the refresher's handler. */
    public void post(Runnable refresh) {
        handler.post(refresh);
    }
}
