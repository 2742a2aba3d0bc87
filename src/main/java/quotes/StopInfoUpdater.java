package quotes;

import java.util.List;
import java.util.function.BiConsumer;

import app.list2.ListDelegate;

/**
 * What a list does as its items change (the list, its items); kind picks it. Kind 20, the route's
 * stop info: the list shows only while it has stops.
 */
public final class StopInfoUpdater implements BiConsumer<Object, Object> {
    public final int kind;

    public StopInfoUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object list, Object items) {
        switch (kind) {
            case 20:
                ((ListDelegate) list).setVisible(!((List<?>) items).isEmpty());
                return;
            default:
                throw new IllegalStateException("no stop info update of kind " + kind);
        }
    }
}
