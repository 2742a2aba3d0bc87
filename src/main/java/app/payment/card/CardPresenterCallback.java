package app.payment.card;

/**
 * The answer to the add-card screen's camera request, by kind: 1 (granted) has the view start the
 * card scan; 0 (denied) notes that the scan was refused, and the form stays as it is.
 */
public final class CardPresenterCallback implements Runnable {
    public final AddCreditCardController controller;
    public final int kind;

    public CardPresenterCallback(AddCreditCardController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            controller.dispatchEvent(CardFormViewEvent.SCAN_CARD);
        } else {
            controller.logAction(true, "scanCardPermissionDenied");
        }
    }
}
