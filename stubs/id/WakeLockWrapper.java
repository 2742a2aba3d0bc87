// Stand-in for Play services' wake lock wrapper (id.WakeLockWrapper): a reference-counted wake lock
// that can be released all at once.
package id;

import android.os.PowerManager;

public final class WakeLockWrapper {
    public final Object lock = new Object();
    public final PowerManager.WakeLock wakeLock;
    public final String tag;
    public int heldCount;

    public WakeLockWrapper(PowerManager.WakeLock wakeLock, String tag) {
        this.wakeLock = wakeLock;
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (lock) {
            return heldCount > 0;
        }
    }

    /** Releases every hold but the last. */
    public void releaseAll() {
        synchronized (lock) {
            while (heldCount > 1) {
                heldCount--;
                wakeLock.release();
            }
        }
    }

    /** Releases the last hold. */
    public void releaseLast() {
        synchronized (lock) {
            if (heldCount > 0) {
                heldCount--;
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        }
    }
}
