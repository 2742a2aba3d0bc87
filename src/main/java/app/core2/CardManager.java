package app.core2;

import app.payment7.PaymentOptions;

/**
 * Holds what the card steps share: the latest payment options, the logger that unknown add-card
 * infos are logged to, and the delegate whose module sends the delete-account messages.
 */
public final class CardManager {
    public final Object logger;
    public final Object accountDelegate;
    public PaymentOptions options;

    public CardManager(Object logger, Object accountDelegate) {
        this.logger = logger;
        this.accountDelegate = accountDelegate;
    }
}
