// Stand-in for the Maps SDK's PolylineOptions: the points and look of a polyline to add to a map (the
// options a map controller adds, model.PolylineOptions, with their fields).
package mapmodel;

import java.util.List;

public final class PolylineSpec extends model.PolylineOptions {
    public List points;
    public boolean geodesic;
    public float width = 10.0f;
    public int color = 0xff000000;
    public LineCap startCap = new LineCap(0);
    public LineCap endCap = new LineCap(0);
    public float zIndex;

    @Override
    public String toString() {
        return "PolylineSpec{points=" + points + ", geodesic=" + geodesic + ", width=" + width
                + ", color=" + color + ", zIndex=" + zIndex + "}";
    }
}
