package fees;

import java.util.List;

/** A group of fees: the amounts it charges, each for its tariff. */
public final class FeeGroup {
    public final List amounts;

    public FeeGroup(List amounts) {
        this.amounts = amounts;
    }
}
