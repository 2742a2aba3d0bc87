package completions;

/** The completions that have nothing to run. */
public final class Empties {
    /** Completes at once when subscribed. */
    public static final z60.a_2 VALUE = i70.k_2.a;

    private Empties() {
    }
}
