package zones;

import reactive.Observable;

/**
 * Where a presenter follows the current order from: its updates and the events about it.
 */
public interface OrderSource {
    Observable orderUpdates();

    Observable events();
}
