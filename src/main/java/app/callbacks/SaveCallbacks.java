package app.callbacks;

import app.consent.ConsentSource;
import app.order2.OrderSettings;

/** What the save step asks its flow: whether the order can be saved, and the consents it needs. */
public abstract class SaveCallbacks {
    public final ConsentSource consentSource;

    protected SaveCallbacks(ConsentSource consentSource) {
        this.consentSource = consentSource;
    }

    /** Whether the order can be saved with these settings; initial tells the step's first check. */
    public abstract Boolean canSave(OrderSettings settings, boolean initial);
}
