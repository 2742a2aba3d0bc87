package a0;

import java.util.Optional;

/**
 * Picks one thing out of a value, chosen by kind. Kind 3: whether the value is missing (null or an
 * empty Optional); the pickup time screen hides its book-now button unless it is.
 */
public final class Selectors implements c70.i_2 {
    public final int kind;

    public Selectors(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object value) {
        return value == null || (value instanceof Optional && !((Optional) value).isPresent());
    }
}
