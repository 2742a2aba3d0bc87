package analytics;

/**
 * The screen a hit is sent from: its size in pixels and the device language.
 */
public final class ScreenResolution {
    public String language;
    public int width;
    public int height;
}
