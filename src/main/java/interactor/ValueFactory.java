package interactor;

import java.util.function.Consumer;

/**
 * Told the id of the screen that a wallet flow opened through the hub (kinds 18, 28 and 29: the
 * pix wallet's and the coupon wallets' screens); keeps it, so the flow can show or close that
 * screen later.
 */
public final class ValueFactory implements Consumer<Object> {
    public final FactoryHub hub;
    public final int kind;
    /** The id of the screen opened last; null until one is. */
    public Integer screenId;

    public ValueFactory(FactoryHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        this.screenId = (Integer) id;
    }
}
