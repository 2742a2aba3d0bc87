package app.marker;

/**
 * Something that overlay items can be added to (an OverlayController).
 */
public interface OverlayContainer {
    void addItem(OverlayItem item);
}
