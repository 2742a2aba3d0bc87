package app.topup.ui;

/**
 * The command that opens an address in the content screen.
 */
public enum OpenUrlCommand {
    OPEN_URL,
}
