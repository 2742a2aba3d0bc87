package wallet;

import java.util.Optional;
import java.util.function.Predicate;

/** Kind 19: lets through the values that are there (neither null nor an empty Optional). */
public final class WalletPredicate implements Predicate {
    public final int kind;

    public WalletPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return value != null && !(value instanceof Optional && !((Optional) value).isPresent());
    }
}
