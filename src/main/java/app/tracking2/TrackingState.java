package app.tracking2;

/** How much the app tracks: the level the events are reported at (1, the events the app names). */
public final class TrackingState {
    public static volatile int level = 1;

    private TrackingState() {
    }
}
