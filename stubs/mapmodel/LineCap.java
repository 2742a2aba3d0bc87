// Stand-in for the Maps SDK's Cap: how a polyline's end is drawn (0 butt, 1 square, 2 round).
package mapmodel;

public class LineCap {
    public final int type;

    public LineCap(int type) {
        this.type = type;
    }
}
