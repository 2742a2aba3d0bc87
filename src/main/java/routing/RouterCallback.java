package routing;

import java.util.function.Consumer;

/**
 * The callback of a screen a screen router opens (the pickup address flow, kind 9; the trip rating's
 * next screen, kind 14): it gets the opened screen's id and hands it to the router to show.
 */
public final class RouterCallback implements Consumer {
    public final ScreenRouter router;
    public final int kind;

    public RouterCallback(ScreenRouter router, int kind) {
        this.router = router;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        router.show(id);
    }
}
