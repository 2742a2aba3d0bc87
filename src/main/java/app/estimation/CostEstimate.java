package app.estimation;

import app.model.Amount;
import app.model.CostDetails;

/**
 * What a trip is estimated to cost: the price with its details, and the range the cost may fall
 * in, from minCost to maxCost, in minor units of currency.
 */
public final class CostEstimate {
    public Amount price;
    public CostDetails details;
    public Double minCost;
    public Double maxCost;
    public String currency;
}
