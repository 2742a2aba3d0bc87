package search;

import app.api.OrderDetails;
import app.util4.KeyValuePair;

import callbacks.ValueFunction;

import java.util.Optional;

import order.flow.DriverEtaPresenter;

import reactive.MaybeStream;

/**
 * The driver search step of the ETA presenter: pairs the order with the ETA that the server gave
 * for it (or none, when the ETA request had no result) and emits that pair.
 */
public final class DriverSearch implements ValueFunction {
    public final DriverEtaPresenter presenter;
    public final OrderDetails order;

    public DriverSearch(DriverEtaPresenter presenter, OrderDetails order) {
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public Object apply(Object value) {
        Optional eta = (Optional) value;
        return MaybeStream.from(Optional.of(new KeyValuePair(this.order, eta.orElse(null))));
    }
}
