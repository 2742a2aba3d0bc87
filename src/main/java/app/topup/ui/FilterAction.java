package app.topup.ui;

/**
 * Commands the filter presenter sends its view.
 */
public enum FilterAction {
    SHOW_PROGRESS,
}
