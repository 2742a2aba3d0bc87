package analytics;

/**
 * The screen a hit is sent from: its size in pixels and the device language.
 */
public final class ScreenResolution extends tracking.Interceptor {
    public String language;
    public int width;
    public int height;

    /** Copies the set values into other. */
    @Override
    public void mergeFrom(tracking.Interceptor other) {
        ScreenResolution target = (ScreenResolution) other;
        if (language != null) {
            target.language = language;
        }
        if (width != 0) {
            target.width = width;
        }
        if (height != 0) {
            target.height = height;
        }
    }
}
