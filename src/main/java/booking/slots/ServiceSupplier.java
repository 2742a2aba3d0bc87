package booking.slots;

import java.util.List;
import java.util.function.Supplier;

import booking.BookingPresenter;

/**
 * What a booking screen's picks are supplied by (kind 20): the items its date, time and slot
 * binders share, as they stand when asked.
 */
public final class ServiceSupplier implements Supplier<List> {
    public final BookingPresenter presenter;
    public final int kind;

    public ServiceSupplier(BookingPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public List get() {
        return presenter.state.items;
    }
}
