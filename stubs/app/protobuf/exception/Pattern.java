// Stand-in for the Maps SDK's PatternItem: one repeating element of a polyline's stroke pattern
// (type 0 a dash, 1 a dot, 2 a gap), with its length in pixels where it has one.
package app.protobuf.exception;

public class Pattern {
    public final int type;
    public final Float length;

    public Pattern(int type, Float length) {
        this.type = type;
        this.length = length;
    }
}
