// Stand-in for CameraX's DeferrableSurface.SurfaceClosedException (minified as h0.j0_2): the
// surface a session asked for was already closed.
package h0;

public class j0_2 extends Exception {
    public final k0_2 surface;

    public j0_2(String message, k0_2 surface) {
        super(message);
        this.surface = surface;
    }
}
