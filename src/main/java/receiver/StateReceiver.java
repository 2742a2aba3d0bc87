/*
 * Reacts to a broadcast by switching on the kind fixed at construction: kind 5 refreshes target as
 * a StateTracker, and any other kind ignores the broadcast; onReceive does not read flag.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.state.StateTracker;

/** A broadcast receiver whose kind picks what a broadcast does; kind 5 refreshes a StateTracker. */
public final class StateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public StateReceiver(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            // For kind 5, target must be a StateTracker, or the cast throws ClassCastException
            // inside onReceive.
            case 5:
                ((StateTracker) target).refresh();
                break;
            default:
                break;
        }
    }
}
