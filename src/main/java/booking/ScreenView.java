package booking;

/**
 * View of a screen as its presenter sees it; a type only.
 */
public interface ScreenView {
    /** The screen this view shows: the view itself, unless it stands for another. */
    default Object getScreen() {
        return this;
    }
}
