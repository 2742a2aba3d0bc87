// Stand-in for CameraX's CameraX instance (minified as f0.t_2): d is the executor its
// initialisation runs on.
package f0;

import java.util.concurrent.Executor;

public final class t_2 {
    public final Executor d;

    public t_2(Executor d) {
        this.d = d;
    }
}
