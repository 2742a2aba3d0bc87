package app.map;

import app.model.Position;
import ordering.OrderValue;

/**
 * The pulse the trip map draws around the pickup while a driver is searched for: its center and
 * whether it runs. update() tells the map the current state (the center, or null when stopped).
 */
public final class SearchPulse {
    public Position center;
    public boolean active;
    public final OrderValue<Object> states = new OrderValue<>();

    public void update() {
        states.publish(active ? center : null);
    }
}
