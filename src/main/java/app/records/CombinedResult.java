package app.records;

import java.util.List;
import java.util.Optional;

/** An optional value together with the list that came with it. */
public final class CombinedResult {
    public final Optional optional;
    public final List list;

    public CombinedResult(Optional optional, List list) {
        this.optional = optional;
        this.list = list;
    }
}
