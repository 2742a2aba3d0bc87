// Stand-in for the Maps SDK's Dot: a dot in a polyline's stroke pattern.
package app.protobuf.exception;

public final class Dot extends Pattern {
    public Dot() {
        super(1, null);
    }
}
