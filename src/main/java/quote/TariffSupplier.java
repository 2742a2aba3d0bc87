package quote;

import java.util.ArrayList;
import java.util.function.Supplier;

/**
 * Kind 0: the list that a quote state keeps its tariffs in, made when the state has none yet
 * (empty until tariffs are added).
 */
public final class TariffSupplier implements Supplier {
    public final QuoteState state;
    public final int kind;

    public TariffSupplier(QuoteState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new ArrayList<>();
    }
}
