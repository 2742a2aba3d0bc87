package uiapi;

/** The state a list item is shown in. */
public enum ItemSelectionState {
    NORMAL,
    DISABLED,
    SELECTED
}
