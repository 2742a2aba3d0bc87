package app.navigation;

import app.async.StepSupplier;

import logging.Logger;

import navinfo.NavigationInfo;

/** Takes the navigation info the app is opened with: saves an order-to-saved-place one and looks the place up. */
public class NavigationInfoHandler {
    public final Logger logger;
    public final Object store;

    public NavigationInfoHandler(Logger logger, Object store) {
        this.logger = logger;
        this.store = store;
    }

    /** The Maybe gives the looked-up place, or is empty. */
    public z60.g_2 handle(NavigationInfo info) {
        return (z60.g_2) new StepSupplier(10, this, info).get();
    }
}
