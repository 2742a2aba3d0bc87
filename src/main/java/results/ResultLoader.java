package results;

import app.filter.ResultCache;
import app.model.EntityId;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one id's results into a ResultCache when run. Built with the id first, it puts the list
 * in place of what the id held (a full state); built with the list first, it adds the list to
 * what the id holds (an event's new results).
 */
public final class ResultLoader implements Runnable {
    public final ResultCache store;
    public final EntityId id;
    public final List list;
    public final boolean replace;

    public ResultLoader(ResultCache store, EntityId id, List list) {
        this.store = store;
        this.id = id;
        this.list = list;
        this.replace = true;
    }

    public ResultLoader(ResultCache store, List list, EntityId id) {
        this.store = store;
        this.id = id;
        this.list = list;
        this.replace = false;
    }

    @Override
    public void run() {
        List held = (List) store.entries.get(id);
        if (replace || held == null) {
            store.entries.put(id, new ArrayList(list));
        } else {
            List merged = new ArrayList(held);
            merged.addAll(list);
            store.entries.put(id, merged);
        }
    }
}
