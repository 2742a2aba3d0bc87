/*
 * Turns values delivered to TariffListPresenter into presenter commands, with kind choosing the
 * branch. Kind 0 expects ImageData and posts it as the service image. Any other kind expects an
 * Optional holding a CostEstimator and posts a TripCostInfo built from its estimate, or null when
 * there is none.
 */
package app.tariff;

import callbacks.ValueConsumer;

import app.estimation.CostEstimate;
import app.estimation.CostEstimator;

import app.order.ui.TripCostInfo;
import app.order.ui.MeasureAction;

import app.image.ImageData;

import java.util.Optional;

public final class EstimationConsumer implements ValueConsumer {
    public final int kind;
    public final TariffListPresenter owner;

    public EstimationConsumer(TariffListPresenter tariffListPresenter, int i) {
        this.kind = i;
        this.owner = tariffListPresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ImageData imageData = (ImageData) obj;
                this.owner.postCommand(MeasureAction.SHOW_SERVICE_IMAGE, imageData);
                return;
            default:
                Optional optional = (Optional) obj;
                TripCostInfo tripCostInfo = null;
                // An empty Optional gives a null estimator, so null is posted.
                CostEstimator estimator = (CostEstimator) optional.orElse(null);
                TariffListPresenter tariffListPresenter = this.owner;
                // With estimation disabled in config, null is still posted rather than skipped,
                // even when an estimator is present.
                if (estimator != null && tariffListPresenter.estimationEnabled) {
                    CostEstimate estimate = estimator.estimate(tariffListPresenter.item, tariffListPresenter.paymentInfos);
                    // A null estimate also ends with a null TripCostInfo being posted.
                    if (estimate != null) {
                        // Only the min cost, max cost and currency are carried over from the
                        // estimate.
                        tripCostInfo = new TripCostInfo(estimate.minCost, estimate.maxCost, estimate.currency);
                    }
                }
                tariffListPresenter.postCommand(MeasureAction.SHOW_ESTIMATION_COST, tripCostInfo);
                return;
        }
    }
}
