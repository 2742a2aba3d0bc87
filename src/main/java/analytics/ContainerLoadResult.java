package analytics;

import com.google.android.gms.common.api.Status;

import loading.LoadCallback;
import resource.ResourceData;
import response.ResponseMeta;

/**
 * The outcome of one container fetch: its status, which attempt (index into the sources) it came
 * from, the loaded resource (null on failure) and the response's metadata. The callback is set by
 * whoever hands the result to the container's runtime.
 */
public final class ContainerLoadResult {
    public final Status status;
    public final int attempt;
    public final ResourceData resource;
    public final ResponseMeta meta;
    public LoadCallback callback;

    public ContainerLoadResult(Status status, int attempt, ResourceData resource, ResponseMeta meta) {
        this.status = status;
        this.attempt = attempt;
        this.resource = resource;
        this.meta = meta;
    }

    /** Names where the result came from, for the log. */
    public final String source() {
        return "source " + attempt;
    }
}
