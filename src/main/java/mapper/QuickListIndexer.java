package mapper;

import io.reactivex.rxjava3.functions.Function;

/** Tells of a looked-up entry whether it is there (kind 4: a found report is a selected one). */
public final class QuickListIndexer implements Function<Object, Object> {
    public final int kind;

    public QuickListIndexer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object found) {
        return found != null;
    }
}
