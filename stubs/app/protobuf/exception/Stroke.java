// Stand-in for the Maps SDK's Dash: a dash of the given length in a polyline's stroke pattern.
package app.protobuf.exception;

public final class Stroke extends Pattern {
    public Stroke(float length) {
        super(0, length);
    }
}
