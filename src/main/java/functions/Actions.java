package functions;

/** Ready-made completion callbacks. */
public final class Actions {
    /** Does nothing on completion. */
    public static final c70.a_2 EMPTY = () -> {
    };

    private Actions() {
    }
}
