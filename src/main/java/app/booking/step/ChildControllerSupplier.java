package app.booking.step;

import java.util.function.Supplier;

/** Gives the child controller that a step host shows: the one the host creates, which the host then holds. */
public final class ChildControllerSupplier implements Supplier {
    public final ChildHostController host;

    public ChildControllerSupplier(ChildHostController host) {
        this.host = host;
    }

    @Override
    public Object get() {
        host.lChildController = host.createChildController();
        return host.lChildController;
    }
}
