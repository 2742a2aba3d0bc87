package app.estimation;

import java.util.Collection;

/**
 * Estimates what a trip will cost for the order's item and payment methods (null when it can't).
 */
public interface CostEstimator {
    CostEstimate estimate(Object item, Collection paymentInfos);
}
