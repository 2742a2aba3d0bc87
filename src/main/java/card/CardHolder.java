package card;

/**
 * A row of the wallet that holds a card.
 */
public interface CardHolder {
}
