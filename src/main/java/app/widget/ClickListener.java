package app.widget;

/** A widget of a screen that reacts to taps, as its binder looks it up. */
public interface ClickListener {
}
