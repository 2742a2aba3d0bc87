package app.imaging;

import java.util.Collections;
import java.util.List;

/**
 * One capture request's configuration: its target surfaces, its options, its template
 * (activeCount, -1 for none), the capture callbacks (surfaces), whether it repeats
 * (externalBrowser), its tags and the session callbacks.
 */
public final class SessionConfig {
    public static final SessionConfig DEFAULTS = new SessionConfig(Collections.emptyList(),
            OptionsBase.from(MutableOptions.create()), -1, Collections.emptyList(), false, TagSnapshot.EMPTY, null);

    public final List targets;
    public final OptionsBase options;
    public final int activeCount;
    public final List surfaces;
    public final boolean externalBrowser;
    public final TagSnapshot tags;
    public final SessionCallbacks callbacks;

    public SessionConfig(List targets, OptionsBase options, int activeCount, List surfaces, boolean externalBrowser,
                         TagSnapshot tags, SessionCallbacks callbacks) {
        this.targets = targets;
        this.options = options;
        this.activeCount = activeCount;
        this.surfaces = surfaces;
        this.externalBrowser = externalBrowser;
        this.tags = tags;
        this.callbacks = callbacks;
    }
}
