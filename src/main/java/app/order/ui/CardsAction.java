package app.order.ui;

/** What the user did on the cards list, as a CardEvent carries it. */
public enum CardsAction {
}
