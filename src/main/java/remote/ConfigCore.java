package remote;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

import app.collections.ListenerSet;

/**
 * The remote config's core: the executor its calls run on, and the registrations of the listeners
 * told of config updates (kept in first of updateListeners, in order of registration).
 */
public class ConfigCore {
    public final Executor executor;
    public final ListenerSet updateListeners = new ListenerSet(0, new LinkedHashSet<>(), null, false);

    public ConfigCore(Executor executor) {
        this.executor = executor;
    }
}
