package routing;

/**
 * Opens screens over a controller and hands back what they end with: the screen is built from the
 * request (or factory), and its result reaches the handler (or callback).
 */
public interface ScreenRouter {
    /** Opens the screen the request builds; emits the screen's result, if it gives one. */
    z60.g_2 open(Object controller, Object request, Object handler);

    /** Opens the screen the factory builds; completes once the screen has closed. */
    z60.a_2 openScreen(Object controller, Object screenFactory, Object callback);

    /** Shows the screen with this id, once it has been opened. */
    void show(Object id);
}
