package app.topup.ui;

/**
 * The command that shows an image in the content screen.
 */
public enum ShowImageCommand {
    SHOW_IMAGE,
}
