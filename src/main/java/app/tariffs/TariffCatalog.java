package app.tariffs;

import java.util.Map;

/** Tariff costs by service class; a class's estimate is its price. */
public final class TariffCatalog implements app.estimation.CostEstimator {
    public final Map tariffsByServiceClass;

    public TariffCatalog(Map tariffsByServiceClass) {
        this.tariffsByServiceClass = tariffsByServiceClass;
    }

    /**
     * The catalog's prices by service class, for the payment methods chosen (a class's price is the
     * same whichever it is paid with).
     */
    public java.util.HashMap pricesFor(java.util.Collection paymentMethods) {
        return new java.util.HashMap(tariffsByServiceClass);
    }

    /** The order item's class at its price, in minor units of its currency; null for a class with none. */
    @Override
    public app.estimation.CostEstimate estimate(Object item, java.util.Collection paymentInfos) {
        app.order.ui.TariffPrice price = (app.order.ui.TariffPrice) pricesFor(paymentInfos).get(new app.serviceclass.ServiceClass(((app.order.OrderItem) item).id));
        if (price == null) {
            return null;
        }
        app.estimation.CostEstimate estimate = new app.estimation.CostEstimate();
        estimate.price = price.price;
        estimate.minCost = estimate.maxCost = price.price.value.doubleValue();
        estimate.currency = price.price.currency.isoCode;
        return estimate;
    }
}
