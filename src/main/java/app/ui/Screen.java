package app.ui;

/**
 * A screen that a presenter builds and shows: its view, with what the view is bound to (an activity
 * whose views load lazily, as its selectors read it).
 */
public interface Screen {
}
