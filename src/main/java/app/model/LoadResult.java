package app.model;

import java.util.List;

/** What one load from a data source gives back: the items loaded and the key the next load starts from. */
public final class LoadResult {
    public final List<Object> items;
    public final Object nextKey;

    public LoadResult(List<Object> items, Object nextKey) {
        this.items = items;
        this.nextKey = nextKey;
    }
}
