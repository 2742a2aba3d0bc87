package chain;

import java.util.ArrayList;
import java.util.List;

/**
 * The flows of a chain still to run, in order; next takes the first one off.
 */
public final class FlowQueue {
    public final ArrayList items;

    public FlowQueue(List flows) {
        this.items = new ArrayList(flows);
    }

    public Object next() {
        return items.remove(0);
    }
}
