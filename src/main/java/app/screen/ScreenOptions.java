package app.screen;

/** The options a screen opens with, as one set of flag bits. */
public final class ScreenOptions {
    public final int flags;

    public ScreenOptions(int flags) {
        this.flags = flags;
    }
}
