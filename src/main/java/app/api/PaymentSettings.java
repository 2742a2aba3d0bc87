package app.api;

import app.model.EntityId;

/**
 * A payment profile's card settings: whether a card is required, optional or hidden when paying,
 * and which payment profile is the default one.
 */
public final class PaymentSettings {
    public CardRequirement cardRequirement;
    public EntityId defaultProfileId;
}
