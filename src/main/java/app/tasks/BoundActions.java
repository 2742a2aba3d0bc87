package app.tasks;

import app.wallets.WalletNotice;

import java.util.function.Supplier;

/**
 * A snackbar's text, bound to its owner and value, by kind: 10 gives the text of the wallet notice
 * it holds.
 */
public final class BoundActions implements Supplier {
    public final int kind;
    public final Object owner;
    public final Object value;

    public BoundActions(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 10:
                return ((WalletNotice) value).text;
            default:
                throw new IllegalStateException("BoundActions kind " + kind);
        }
    }
}
