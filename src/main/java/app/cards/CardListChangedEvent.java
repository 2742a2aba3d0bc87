package app.cards;

/** Tells that the saved card list changed; the receiver reads the list itself. */
public final class CardListChangedEvent {
}
