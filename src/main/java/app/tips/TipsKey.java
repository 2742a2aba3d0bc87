package app.tips;

import java.util.Objects;

/**
 * The key of a trip's tips: two ids; equal keys name the same tips.
 */
public final class TipsKey {
    public final Object first;
    public final Object second;

    public TipsKey(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof TipsKey && Objects.equals(first, ((TipsKey) obj).first)
                && Objects.equals(second, ((TipsKey) obj).second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
