package analytics;

import ep.ListenerSet;

/** The tag runtime that the app's tags run in now: its global scope, once a container is loaded. */
public final class RuntimeBridge {
    public static volatile ListenerSet current;

    private RuntimeBridge() {
    }

    public static void attach(ListenerSet core) {
        current = core;
    }
}
