package app.ui.visibility;

/** Whether a part of the map screen shows. */
public enum Visibility {
    VISIBLE,
    INVISIBLE,
}
