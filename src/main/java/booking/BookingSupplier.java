/*
 * Supplies the owner's current dateLoader value: kind 0 returns the value itself, and every other
 * kind returns whether it is non-null, as a Boolean.
 */
package booking;

import java.util.function.Supplier;

public final class BookingSupplier implements Supplier {

    public final int kind;
    public final PixDetailsModel owner;

    public BookingSupplier(PixDetailsModel bookingActivity, int kind) {
        this.kind  = kind;
        this.owner = bookingActivity;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.owner.dateLoader.value;
            default:
                return this.owner.dateLoader.value != null;
        }
    }
}
