package app.topup.ui;

/**
 * Updates the web page screen's view is told to apply.
 */
public enum WebPageCommand {
    SHOW_BACK_BUTTON,
}
