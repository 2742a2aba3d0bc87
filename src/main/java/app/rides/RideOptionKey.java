package app.rides;

/**
 * An option of a ride as the taxi options list gets it: its id and title, the flags it carries and
 * its state (2 when chosen).
 */
public final class RideOptionKey {
    public final Object id;
    public final String title;
    public final int flags;
    public final int state;

    public RideOptionKey(Object id, String title, int flags, int state) {
        this.id = id;
        this.title = title;
        this.flags = flags;
        this.state = state;
    }

    /** Whether the option carries all the bits of flag. */
    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
