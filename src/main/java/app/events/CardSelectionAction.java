/*
 * Card selection actions, from adding or storing a card to choosing a payment method.
 */
package app.events;

public enum CardSelectionAction {
    EXIT,
    DONE,
    ADD_CARD,
    STORE_SELECTED_CARD,
    SELECT_STORED_CARD,
    SELECT_PAYMENT_METHOD;
}
