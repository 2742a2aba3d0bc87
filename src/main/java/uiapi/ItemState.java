package uiapi;

/** The state a list item is shown in. */
public enum ItemState {
    NORMAL,
    DISABLED,
    SELECTED
}
