package app.map;

import app.model.Position;
import ordering.OrderValue;

/**
 * The pulse the trip map draws around the pickup while a driver is searched for: its center and
 * whether it runs. update() tells the map its current state (the pulse itself: its center and whether it runs).
 */
public final class SearchPulse {
    public Position center;
    public boolean active;
    public final OrderValue<Object> states = new OrderValue<>();

    public void update() {
        states.publish(this);
    }
}
