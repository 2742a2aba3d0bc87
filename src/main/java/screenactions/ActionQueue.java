package screenactions;

import java.util.ArrayList;
import java.util.List;

/** The actions a screen's presenter queues as it starts, kept in the order they were added. */
public final class ActionQueue {
    public final List<Object> actions = new ArrayList<>();

    public void add(Object action) {
        actions.add(action);
    }
}
