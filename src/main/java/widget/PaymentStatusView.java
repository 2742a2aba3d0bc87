package widget;

/** The view of a card's expiry screen that shows the card's date and whether it is still valid. */
public interface PaymentStatusView {
}
