// Stand-in for Tag Manager's container runtime (minified as analytics.ContainerRuntime): holds one
// loaded container, its data layer and the proxies it evaluates through.
package analytics;

import android.content.Context;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

import loading.LoadCallback;
import measurement.MeasurementListener;
import measurement.MeasurementProxy;
import resources.ContainerResource;

public final class ContainerRuntime {
    public final Context context;
    public final ContainerResource resource;
    public final LoadCallback callback;
    public final MeasurementProxy measurementProxy;
    public final MeasurementListener customEvaluator;
    public final State state;
    /** The runtime's global scope, where the container's script variables live. */
    public final ep.ScriptScope core = new ep.ScriptScope(null);

    public ContainerRuntime(Context context, String containerId, ContainerResource resource, LoadCallback callback, MeasurementProxy measurementProxy, MeasurementListener customEvaluator) {
        this.context = context;
        this.resource = resource;
        this.callback = callback;
        this.measurementProxy = measurementProxy;
        this.customEvaluator = customEvaluator;
        this.state = new State(containerId);
    }

    /** Puts the event into the data layer and, while the container is enabled, logs it. */
    public void evaluateTags(MeasurementEvent event) {
        state.getDataLayer().put("event", event.eventName);
        if (!state.enabled) {
            return;
        }
        try {
            measurementProxy.logEvent(event.timestamp.getTime(), event.params, event.origin, event.eventName);
        } catch (RemoteException e) {
            Operations.logWarning("Error logging event with measurement proxy:" + e.getMessage());
        }
    }

    /** The container's id, its enabled flag and its data layer. */
    public static final class State {
        public final String containerIdentifier;
        public boolean enabled = true;
        private final Map<String, Object> dataLayer = new HashMap<>();

        public State(String containerIdentifier) {
            this.containerIdentifier = containerIdentifier;
        }

        public Map<String, Object> getDataLayer() {
            return dataLayer;
        }
    }
}
