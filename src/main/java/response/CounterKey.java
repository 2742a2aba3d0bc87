package response;

import java.util.Objects;

/**
 * Names one of the account's counters: a wallet's, the generation of its transactions.
 */
public final class CounterKey {
    /** The wallet whose counter it is. */
    public final app.model.EntityId wallet;

    public CounterKey(app.model.EntityId wallet) {
        this.wallet = wallet;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CounterKey && Objects.equals(wallet, ((CounterKey) other).wallet);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(wallet);
    }

    @Override
    public String toString() {
        return "CounterKey(" + wallet + ")";
    }
}
