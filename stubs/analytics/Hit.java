// Stand-in for Google Analytics' hit: its tracker, parameters, time, interaction flag, database id,
// attempt count and the custom dimensions it carries.
package analytics;

import java.util.Map;

public final class Hit {
    public final Object tracker;
    public final Map params;
    public final long hitTime;
    public final boolean nonInteraction;
    public final long hitId;
    public final int attempts;
    public final Object extras;
    /** The hit's time under the name the dispatcher reads: hitTime. */
    public final long timestamp;
    /** Whether the hit goes to the secure path; false until the sender sets it. */
    public boolean useSecure;

    public Hit(Object tracker, Map params, long hitTime, boolean nonInteraction, long hitId, int attempts, Object extras) {
        this.tracker = tracker;
        this.params = params;
        this.hitTime = hitTime;
        this.timestamp = hitTime;
        this.nonInteraction = nonInteraction;
        this.hitId = hitId;
        this.attempts = attempts;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "ht=" + hitTime + ", _s=" + hitId + ", _v=" + attempts + ", params=" + params;
    }
}
