package app.orders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * Reads what an ETA answer holds for the main screen (kind 29): the services it lists, as a list
 * (none when it lists nothing).
 */
public final class OrderPredicate implements c70.i_2 {
    public final int kind;

    public OrderPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply_2(Object answer) {
        return answer instanceof Collection ? new ArrayList((Collection) answer) : Collections.emptyList();
    }
}
