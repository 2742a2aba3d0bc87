package app.ui;

/** A screen that a presenter builds and shows: its view, with what the view is bound to. */
public interface Screen {
}
