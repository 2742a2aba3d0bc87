package app.cards;

/**
 * The outcome of refreshing the saved cards.
 */
public enum CardsStatus {
    FAILED,
    REFRESHED
}
