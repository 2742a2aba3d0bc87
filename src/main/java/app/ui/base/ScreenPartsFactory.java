package app.ui.base;

/** What the ride screen's builder makes the screen's parts with; the sync worker's holder is one. */
public interface ScreenPartsFactory {
}
