package screens;

import java.util.List;

import app.api.VehicleClass;
import app.model.AccountKey;
import model.PricingContext;
import orderflow.OrderNavigator;
import subjects.ValueSubject;

/**
 * What the booking screen opens for a service class: its vehicle class and tariff options, the
 * pickup times, the pricing and the pickup location; kind 1 the service class details screen (its
 * tariffs' list, the fares screen).
 */
public final class ServiceClassScreenFactory implements java.util.function.Supplier {
    public final OrderNavigator navigator;
    public final VehicleClass vehicleClass;
    public final List options;
    public final ValueSubject pickupTimes;
    public final PricingContext pricing;
    public final AccountKey pickupLocation;
    public final int kind;

    public ServiceClassScreenFactory(OrderNavigator navigator, VehicleClass vehicleClass, List options,
            ValueSubject pickupTimes, PricingContext pricing, AccountKey pickupLocation, int kind) {
        this.navigator = navigator;
        this.vehicleClass = vehicleClass;
        this.options = options;
        this.pickupTimes = pickupTimes;
        this.pricing = pricing;
        this.pickupLocation = pickupLocation;
        this.kind = kind;
    }

    /** The fares screen's controller: the class's tariffs, their estimations (the pickup times' values), the pricing, from the pickup. */
    @Override
    public Object get() {
        return new app.tariff.TariffListPresenter((app.services.ServiceProvider) navigator.host, new app.order.OrderItem(vehicleClass), options,
                pickupTimes, (app.model.Measure) pricing, pickupLocation);
    }
}
