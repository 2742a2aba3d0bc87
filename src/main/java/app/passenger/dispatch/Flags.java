package app.passenger.dispatch;

/** The dispatch flags in force, read before menu clicks are tracked; none is set here (0). */
public final class Flags {
    public static volatile int value;

    private Flags() {
    }
}
