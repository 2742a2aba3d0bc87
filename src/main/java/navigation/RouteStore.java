package navigation;

/** Keeps the route state of the current order; the screens read its state. */
public final class RouteStore {
    public final Object state;

    public RouteStore(Object state) {
        this.state = state;
    }
}
