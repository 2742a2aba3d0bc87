package androidx.fragment.app;

import app.device.ConnectivityMonitor;
import app.map.RouteOrderScreen;

import app.order.CountdownTimer;

/**
 * One Runnable for several owners: kind selects what runs on the owner. Kind 16 reframes an
 * order's route screen after its driver markers change, kind 21 is a countdown's tick, and kind 15
 * has a connectivity monitor read the network state again.
 */
public final class t_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public t_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15:
                ((ConnectivityMonitor) owner).update();
                break;
            case 16:
                ((RouteOrderScreen) owner).refresh(true);
                break;
            case 21: {
                // The pending post has run, so the next update may schedule another tick.
                CountdownTimer timer = (CountdownTimer) owner;
                timer.scheduled = false;
                timer.updateCountdown();
                break;
            }
            default:
                break;
        }
    }
}
