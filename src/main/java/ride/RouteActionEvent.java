package ride;

import app.base.TypedEvent;

/**
 * What the user did on the route, with its value; the payload's class suits the RouteActionType it is sent with.
 */
public final class RouteActionEvent extends TypedEvent {
    public RouteActionEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
