package app.panel;

/**
 * The state one screen part keeps while it runs: the values it was set up with, the queue of
 * card attempts it tracks (waiting, active, skipped, finished), the view it drives, the directory
 * it writes to, and whether it was cancelled.
 */
public class ScreenPartState {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;

    /** The screen that owns the queue. */
    public Object owner;
    /** Attempts waiting to start, by gateway id. */
    public Object waiting;
    /** Gateway ids of the attempts running now. */
    public Object active;
    public Object skipped;
    /** Attempts that ended, in the order they ended. */
    public Object finished;
    public Object currentId;

    public Object view;
    public Object directory;
    public Object disposables;
    public Object dispatchTask;
    public Object consumer;
    public Object flowArgs;

    public boolean cancelled;
    /** The task running for the current entry of the queue (currentId); null while none runs. */
    public Object currentTask;

    /**
     * Starts the next waiting entry of the queue: it leaves waiting, becomes the current one and
     * active, and its attempt goes to the consumer (what runs it), when one is set.
     */
    public void processNext() {
        java.util.Iterator it = ((java.util.Map) waiting).entrySet().iterator();
        if (!it.hasNext()) {
            return;
        }
        java.util.Map.Entry next = (java.util.Map.Entry) it.next();
        it.remove();
        currentId = next.getKey();
        ((java.util.Set) active).add(next.getKey());
        if (consumer != null) {
            ((java.util.function.Consumer) consumer).accept(next.getValue());
        }
    }

    /** Tells the view the queue changed (view is a Runnable then), when one is set. */
    public void refresh() {
        if (view != null) {
            ((Runnable) view).run();
        }
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
