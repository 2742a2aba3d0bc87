/*
 * Loads a container resource from a list of sources and reacts to each outcome. decodeResource
 * parses raw bytes, updates the success and forbidden counters in preferences, and passes a result
 * to handleResult. handleFetchFailure logs the reason, may update the counters, and passes on a
 * failure result. handleResult gives good results to the callback, records the load time in the
 * holder's cache and queues nonempty data for processing; otherwise it asks the holder to load
 * from the next source.
 */
package analytics;

import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.x_2;

import app.core2.HttpRequest;
import resources.ContainerResource;
import autocomplete.ChallengeConfig;
import tb.Assert;
import jobs.ResourceTask;
import parsing.ResourceParser;
import resource.ResourceData;
import response.ResponseMeta;
import storage.ContainerProcessor;
import app.time.Clock;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ResourceLoader {

    public final ChallengeConfig holder;
    public final DelegatingAdapter request;
    public final int attempt;
    public final ResourceParser parser;
    public final Clock clock;
    public final HttpRequest settings;
    public final ContainerRunnable callback;
    public final List urls;
    public final int retryCount;

    /**
     * The parser and clock are always the shared defaults; only the holder, request, sources,
     * retry position, callback and settings vary per loader.
     */
    public ResourceLoader(ChallengeConfig holder, int attempt, DelegatingAdapter request, List urls, int retryCount, ContainerRunnable callback, HttpRequest settings) {
        ResourceParser defaultParser = TagManagerSupport.DEFAULT_PARSER;
        this.holder = holder;
        Assert.notNull(request);
        this.request = request;
        Assert.notNull((x_2) request.delegate);
        this.attempt = attempt;
        parser = defaultParser;
        clock = Clock.SYSTEM;
        this.settings = settings;
        this.callback = callback;
        this.urls = urls;
        this.retryCount = retryCount;
    }

    public final void handleResult(ContainerLoadResult loadResult) {
        Status status = loadResult.status;
        ResourceData resource = loadResult.resource;
        // Only status Status.e enters this path; any other status goes straight to the logging and
        // retry at the end.
        if (status == Status.e) {
            TagManagerSupport.info("Container resource successfully loaded from ".concat(loadResult.source()));
            // A nonzero attempt reaches the callback without touching the cache or processor.
            if (loadResult.attempt != 0) {
                callback.accept(loadResult);
                return;
            }

            x_2 container = (x_2) resource.account;
            byte[] buffer = (byte[]) resource.data;
            if (container.b) {
                callback.accept(loadResult);
                return;
            }

            // Stores the load time per container key, reusing the existing cache entry or adding a
            // new one.
            Clock clock = (Clock) holder.clock;
            String key = (String) container.c;
            HashMap cache = (HashMap) holder.cache;
            if (cache.containsKey(key)) {
                CacheEntry cacheEntry = (CacheEntry) cache.get(key);
                clock.getClass();
                cacheEntry.lastUpdated = System.currentTimeMillis();
            } else {
                clock.getClass();
                long timestamp = System.currentTimeMillis();
                CacheEntry cacheEntry = new CacheEntry();
                cacheEntry.lastUpdated = timestamp;
                cache.put(key, cacheEntry);
            }

            // A null or empty buffer leaves this block, so the code falls through to the logging
            // and next-source retry even though the status was Status.e.
            if (buffer != null && buffer.length > 0) {
                ContainerProcessor processor = (ContainerProcessor) holder.processor;
                String entryId = ((x_2) resource.account).g();
                processor.getClass();
                ResourceTask task = new ResourceTask(processor, entryId, buffer, 13);
                ((ExecutorService) processor.executor).execute(task);
                callback.accept(loadResult);
                return;
            }
        }

        String statusDesc = status.g() ? "SUCCESS" : "FAILURE";
        TagManagerSupport.info("Cannot fetch a valid resource from " + loadResult.source() + ". Response status: " + statusDesc);
        if (status.g()) {
            TagManagerSupport.info("Response source: ".concat(loadResult.source()));
            int size = resource.data == null ? 0 : ((byte[]) resource.data).length;
            TagManagerSupport.info("Response size: " + size);
        }

        // Try the next source in the list
        int nextRetry = retryCount + 1;
        // Passes the same request, sources, callback and settings back to the holder; whether
        // another source remains is left to its loadResource.
        holder.loadResource(request, urls, nextRetry, callback, settings);
    }

    public final void handleFetchFailure(int statusCode, int code) {
        String message;
        HttpRequest sp = settings;
        // Only statusCode 3 with code 0 raises the forbidden counter, and only when settings
        // exist.
        if (sp != null && code == 0 && statusCode == 3) {
            SharedPreferences prefs = sp.getPreferences();
            long forbiddenBefore = prefs.getLong("FORBIDDEN_COUNT", 0L);
            long successBefore = prefs.getLong("SUCCESSFUL_COUNT", 0L);
            SharedPreferences.Editor editor = prefs.edit();

            // Both counters together never exceed 10
            long newForbidden = forbiddenBefore == 0L ? 3L : Math.min(10L, 1L + forbiddenBefore);
            // Example: forbidden 0 and success 9 give forbidden 3 and success min(9, 7) = 7;
            // forbidden 5 and success 6 give 6 and 4.
            long newSuccess = Math.max(0L, Math.min(successBefore, 10L - newForbidden));

            editor.putLong("FORBIDDEN_COUNT", newForbidden);
            editor.putLong("SUCCESSFUL_COUNT", newSuccess);
            editor.apply();
        }

        String containerName = (String) ((x_2) request.delegate).c;

        if (statusCode == 0) {
            message = "Resource not available";
        } else if (statusCode == 1) {
            message = "IOError";
        } else if (statusCode == 2) {
            message = "Server error";
        } else {
            message = "Unknown reason";
        }

        TagManagerSupport.info("Failed to fetch the container resource for the container \"" + containerName + "\": " + message);
        // The code goes in the attempt position and the result has no resource, so handleResult
        // skips the load path and tries the next source.
        handleResult(new ContainerLoadResult(Status.i, code, (ResourceData) null, (ResponseMeta) null));
    }

    public final void decodeResource(byte[] raw) {
        ContainerLoadResult decoded;
        try {
            // A parse error is logged and handled like a failed decode instead of being thrown.
            decoded = parser.parse(raw);
        } catch (AnalyticsException e) {
            TagManagerSupport.warning("Resource data is corrupted");
            decoded = null;
        }

        int currentAttempt = this.attempt;
        HttpRequest sp = settings;

        // Attempt 0 counts as a success even when parsing failed, since decoded is not checked
        // here.
        if (sp != null && currentAttempt == 0) {
            SharedPreferences prefs = sp.getPreferences();
            long successBefore = prefs.getLong("SUCCESSFUL_COUNT", 0L);
            long forbiddenBefore = prefs.getLong("FORBIDDEN_COUNT", 0L);
            long newSuccess = Math.min(10L, 1L + successBefore);
            // Example: success 9 and forbidden 4 give success 10 and forbidden 0; success 2 and
            // forbidden 5 give 3 and 5.
            long newForbidden = Math.max(0L, Math.min(forbiddenBefore, 10L - newSuccess));

            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("SUCCESSFUL_COUNT", newSuccess);
            editor.putLong("FORBIDDEN_COUNT", newForbidden);
            editor.apply();
        }

        ContainerLoadResult result;
        // A parsed Status.e result is rebuilt with the raw bytes, the request's container and the
        // current time; anything else becomes an empty failure with the same attempt.
        if (decoded != null && decoded.status == Status.e) {
            ContainerResource details = (ContainerResource) decoded.resource.details;
            x_2 container = (x_2) request.delegate;
            clock.getClass();
            long timestamp = System.currentTimeMillis();
            ResourceData resData = new ResourceData(container, raw, details, timestamp);
            ResponseMeta meta = decoded.meta;
            result = new ContainerLoadResult(Status.e, currentAttempt, resData, meta);
        } else {
            result = new ContainerLoadResult(Status.i, currentAttempt, (ResourceData) null, (ResponseMeta) null);
        }

        handleResult(result);
    }
}
