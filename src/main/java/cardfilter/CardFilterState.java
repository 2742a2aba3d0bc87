package cardfilter;

import java.util.HashSet;
import java.util.Set;

/**
 * Which cards a card list hides.
 */
public final class CardFilterState {
    public final Set hidden = new HashSet();
}
