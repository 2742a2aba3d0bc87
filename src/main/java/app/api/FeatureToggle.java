/*
 * Names two feature toggles, each with a fixed integer code, 0 and 1.
 */
package app.api;

public enum FeatureToggle {
    DRIVER_CHANGE_ORDER_STATUS_HANG_TRAP(0),
    OBSOLETE_MEMORY_ACTOR_QUEUES_STATE_LOGGING(1);

    public final int code;

    FeatureToggle(int code) {
        this.code = code;
    }
}
