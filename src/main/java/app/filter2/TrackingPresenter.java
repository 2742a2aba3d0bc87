package app.filter2;

import commands.CommandUpdate;

/**
 * Presents a tracked load: the subscription of the load in progress, the retry that waits (0 when
 * none), and the commands its view renders, in order.
 */
public class TrackingPresenter {
    public a70.c_2 loadSubscription;
    public long pendingRetry;
    /** The view subscribes here and applies each command. */
    public final y70.h_2<CommandUpdate> commands = new y70.h_2<>();

    public void render(CommandUpdate update) {
        commands.onNext(update);
    }

    /** Stops the load in progress, if any. */
    public void cancelLoad() {
        if (loadSubscription != null) {
            loadSubscription.dispose();
            loadSubscription = null;
        }
    }
}
