package memo;

import java.util.function.Supplier;

/**
 * A value made by its supplier on the first get and kept from then on, null included.
 */
public final class MemoizedSupplier implements Supplier {
    public final Supplier supplier;
    public boolean made;
    public Object value;

    public MemoizedSupplier(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            value = supplier.get();
            made = true;
        }
        return value;
    }
}
