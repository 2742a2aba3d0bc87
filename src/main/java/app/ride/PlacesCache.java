package app.ride;

import analytics.DelegatingAdapter;

import app.dispatch10.ScreenDispatcher;
import app.log.ErrorLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cache of vehicle logos by vehicle type: storage keeps the logos loaded before, and the
 * dispatcher holds the session that loads the missing ones and the mapper of the responses.
 */
public final class PlacesCache {
    public final ScreenDispatcher dispatcher;
    public final DelegatingAdapter storage;
    public final ErrorLogger logger;

    public PlacesCache(ScreenDispatcher dispatcher, DelegatingAdapter storage, ErrorLogger logger) {
        this.dispatcher = dispatcher;
        this.storage = storage;
        this.logger = logger;
    }

    /** The entries of cached whose keys are among keys. */
    public static HashMap findCached(Map cached, List keys) {
        HashMap found = new HashMap();
        for (Object key : keys) {
            Object value = cached.get(key);
            if (value != null) {
                found.put(key, value);
            }
        }
        return found;
    }
}
