package app.topup.ui;

/**
 * The command that posts data to an address in the content screen.
 */
public enum PostUrlCommand {
    POST_URL,
}
