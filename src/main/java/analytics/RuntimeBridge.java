package analytics;

import ep.ScriptScope;

/** The tag runtime that the app's tags run in now: its global scope, once a container is loaded. */
public final class RuntimeBridge {
    public static volatile ScriptScope current;

    private RuntimeBridge() {
    }

    public static void attach(ScriptScope core) {
        current = core;
    }
}
