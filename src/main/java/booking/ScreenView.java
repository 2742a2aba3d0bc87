package booking;

/**
 * View of a screen as its presenter sees it; a type only.
 */
public interface ScreenView {
}
