// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (minified as y.x0_2): one capture
// session being opened, with its lock, its repository, its handler and the surfaces it holds.
package y;

import android.os.Handler;
import android.util.Log;

import app.flow3.StateHolder;

import java.util.List;

public class x0_2 {
    /** Whether opening a session first closes the others the repository lists. */
    public static final class CloseOthers {
        public final boolean a;

        public CloseOthers(boolean a) {
            this.a = a;
        }
    }

    /** The session's lock. */
    public final Object a = new Object();
    /** The repository of open sessions. */
    public final StateHolder b;
    public final Handler c;
    /** The open future. */
    public t4.k_2 h;
    /** The open completer, set once. */
    public t4.h_2 i;
    /** The surfaces taken for this session. */
    public List k;
    /** Set once the opener is disabled. */
    public boolean m;
    public final CloseOthers v;

    public x0_2(StateHolder repository, Handler handler, boolean closeOthers) {
        this.b = repository;
        this.c = handler;
        this.v = new CloseOthers(closeOthers);
    }

    /** Closes the session: no further opens, and the surfaces it holds are given back. */
    public void j() {
        synchronized (a) {
            m = true;
            if (k != null) {
                for (Object surface : k) {
                    ((h0.k0_2) surface).b();
                }
                k = null;
            }
        }
    }

    /** Logs a step of this session. */
    public void l(String message) {
        Log.d("SyncCaptureSessionBase", "[" + this + "] " + message);
    }
}
