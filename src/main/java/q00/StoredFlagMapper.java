package q00;

import java.util.Optional;

/**
 * Maps a stored preference's value, by kind: 14 an onboarding flag kept as an Optional to the flag
 * it holds, false while nothing is stored.
 */
public final class StoredFlagMapper implements c70.i_2<Object, Object> {
    public final int kind;

    public StoredFlagMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Object held = value instanceof Optional ? ((Optional<?>) value).orElse(null) : value;
        return Boolean.TRUE.equals(held);
    }
}
