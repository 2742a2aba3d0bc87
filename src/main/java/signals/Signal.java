package signals;

/** A bare signal: something happened, with nothing more to tell (a click, a tick). */
public final class Signal {
    public static final Signal INSTANCE = new Signal();

    private Signal() {
    }

    @Override
    public String toString() {
        return "Signal";
    }
}
