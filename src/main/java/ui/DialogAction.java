package ui;

/**
 * What a dialog event asks its screen to do.
 */
public enum DialogAction {
    CLOSE_DIALOG,
    EXIT
}
