// Stand-in for a merged minified class (c8.m) whose int kind picks a body; the one kind built here is
// 6, gRPC's InsightBuilder: the insight entries a stream appends, shown as a bracketed list.
package c8;

import java.util.ArrayList;
import java.util.List;

public final class m {
    public final int kind;
    private final List<String> entries = new ArrayList<>();

    public m(int kind, byte unused) {
        this.kind = kind;
    }

    /** Appends one insight entry. */
    public m a(Object entry) {
        entries.add(String.valueOf(entry));
        return this;
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
