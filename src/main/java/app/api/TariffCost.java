package app.api;

import app.model.Amount;
import app.model.EntityId;

/** The cost of a trip under one tariff. */
public final class TariffCost {
    public EntityId tariffId;
    public CostType costType;
    public Amount cost;
}
