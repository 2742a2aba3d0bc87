package app.ui.factory;

import reactive.Publisher;

import routing.ScreenRouter;

/**
 * Opens the order screens over a presenter through the flow controller: a screen its factory
 * builds, whose result goes to the handler.
 */
public final class OrderScreenRouter extends ScreenRouter {
    public OrderScreenRouter(Object provider, Object flowController) {
        super(provider, flowController);
    }

    /** Opens the screen the factory builds over owner; completes once the screen has closed. */
    public Publisher load(Object owner, Object screenFactory, Object handler) {
        return Publisher.publisher(openScreen(owner, screenFactory, handler));
    }
}
