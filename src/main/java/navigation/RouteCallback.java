package navigation;

/**
 * Takes the result of a screen that router opened; kind tells the router which route's result
 * it is.
 */
public final class RouteCallback {
    public final MenuRouter router;
    public final int kind;

    public RouteCallback(MenuRouter router, int kind) {
        this.router = router;
        this.kind = kind;
    }
}
