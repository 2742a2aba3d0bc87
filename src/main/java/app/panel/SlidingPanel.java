package app.panel;

/**
 * The state one screen part keeps while it runs: the values it was set up with, the queue of
 * card attempts it tracks (waiting, active, skipped, finished), the view it drives, the directory
 * it writes to, and whether it was cancelled.
 */
public class SlidingPanel {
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

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
