package remote;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import app.collections.ListenerSet;

/**
 * The remote config's core: the executor its calls run on, and the registrations of the listeners
 * told of config updates (kept in first of updateListeners, in order of registration), and the
 * custom signals set on it.
 */
public class ConfigCore {
    public final Executor executor;
    public final ListenerSet updateListeners = new ListenerSet(0, new LinkedHashSet<>(), null, false);
    /** The custom signals set on the config, by key, in the order they were first set. */
    public final LinkedHashMap<String, String> customSignals = new LinkedHashMap<>();

    public ConfigCore(Executor executor) {
        this.executor = executor;
    }
}
