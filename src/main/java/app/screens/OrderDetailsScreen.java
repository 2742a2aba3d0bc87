package app.screens;

import app.core.AppContext;
import app.providers.ViewTracker;
import app.flow3.StatusRepository;
import navigation.Router;

/**
 * The order details screen's parts: the app context it is shown in, the router it opens other
 * screens with, the tracker of shown screens and, once set, the settings it reads.
 */
public final class OrderDetailsScreen {
    public final AppContext context;
    public final Router router;
    public final ViewTracker tracker;
    public StatusRepository settings;

    public OrderDetailsScreen(AppContext context, Router router, ViewTracker tracker) {
        this.context = context;
        this.router = router;
        this.tracker = tracker;
    }
}
