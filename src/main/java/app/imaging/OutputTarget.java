package app.imaging;

import android.view.Surface;

/** A surface that a capture session outputs to. */
public class OutputTarget {
    public final Surface surface;

    public OutputTarget(Surface surface) {
        this.surface = surface;
    }
}
