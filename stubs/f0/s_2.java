// Stand-in for CameraX's initialisation step (minified as f0.s_2): one attempt at initialising the
// camera for a context, which completes the completer. No camera hardware is enumerated here, so
// an attempt succeeds with nothing found.
package f0;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;

public final class s_2 implements Runnable {
    public final t_2 a;
    public final Context b;
    public final Executor c;
    public final int d;
    public final t4.h_2 e;
    public final long f;

    public s_2(t_2 cameraX, Context context, Executor executor, int attempt, t4.h_2 completer, long startedAt) {
        this.a = cameraX;
        this.b = context;
        this.c = executor;
        this.d = attempt;
        this.e = completer;
        this.f = startedAt;
    }

    @Override
    public void run() {
        Log.d("CameraX", "init attempt " + d);
        e.set(null);
    }
}
