package counts;

import java.util.HashMap;

/**
 * Running entries by id, with their count kept alongside; kind names what the entries are.
 */
public final class CountMap {
    public final int kind;
    public final Object map = new HashMap<>();
    public long total;

    public CountMap(int kind) {
        this.kind = kind;
    }
}
