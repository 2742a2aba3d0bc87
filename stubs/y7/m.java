// Stand-in for WorkManager's cancellation listener of a future's block (minified as y7.m): once the
// future is cancelled it raises the flag, so a block not yet run is skipped. Kinds 0 and 1 do the
// same.
package y7;

import java.util.concurrent.atomic.AtomicBoolean;

public final class m implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public m(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
