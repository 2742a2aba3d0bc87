package app.arguments;

import app.api.EstimateType;
import app.model.Amount;

/** What the bonus screen is opened with: the estimated cost of the ride and the kind of estimate. */
public final class BonusArguments {
    public final Amount estimatedCost;
    public final EstimateType estimateType;

    public BonusArguments(Amount estimatedCost, EstimateType estimateType) {
        this.estimatedCost = estimatedCost;
        this.estimateType = estimateType;
    }
}
