package ui.card;

/**
 * Row of the wallet card list; a type only.
 */
public interface CardItem extends FlowHolder, adapter.Holder {
}
