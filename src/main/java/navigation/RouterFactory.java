package navigation;

/** Gives a screen the router it opens screens for a result through: the app's one router. */
public final class RouterFactory {
    public final Router router;

    public RouterFactory(Router router) {
        this.router = router;
    }

    public Router create(Object host) {
        return router;
    }
}
