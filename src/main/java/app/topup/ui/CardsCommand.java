package app.topup.ui;

/**
 * Updates the saved-cards view is told to apply.
 */
public enum CardsCommand {
    ALLOW_ADD_CARD,
    SHOW_CARDS,
}
