package app.core2;

import app.payment7.PaymentOptions;

/**
 * Holds what the card steps share: the latest payment options, the logger that unknown add-card
 * infos are logged to, the delegate whose module sends the delete-account messages, and the
 * strategy that handles a card item's accounts.
 */
public final class CardManager {
    public final Object logger;
    public final Object accountDelegate;
    public final Object drawStrategy;
    public PaymentOptions options;

    public CardManager(Object logger, Object accountDelegate, Object drawStrategy) {
        this.logger = logger;
        this.accountDelegate = accountDelegate;
        this.drawStrategy = drawStrategy;
    }

    /**
     * An account event of a card loaded for the context: the account's id with the info the event
     * brings for it.
     */
    public java.util.Map.Entry<app.model.EntityId, Object> handleAccount(app.model.EntityId accountId, Object info, CardContext context) {
        return new java.util.AbstractMap.SimpleImmutableEntry<>(accountId, info);
    }
}
