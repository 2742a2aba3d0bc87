package app.sink;

/** The telemetry sink that failures are reported to; Settings holds the app-wide one, kind 1. */
public final class Sink {
    public final int kind;

    public Sink(int kind) {
        this.kind = kind;
    }
}
