package app.topup.ui;

/** What the user did on a card of the cards screen, as a CardEvent carries it. */
public enum CardAction {
}
