package navigation;

/**
 * Takes the result of a screen that router opened, its id, and hands it to the router to show;
 * kind tells the router which route's result it is.
 */
public final class RouteCallback implements java.util.function.Consumer<Object> {
    public final MenuRouter router;
    public final int kind;

    public RouteCallback(MenuRouter router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        router.show(id);
    }
}
