package app.topup.ui;

/**
 * What a top-up list is told to show.
 */
public enum ListCommand {

}
