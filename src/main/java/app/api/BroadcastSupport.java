/*
 * Three broadcast modes, from not supported to instant or delayed.
 */
package app.api;

public enum BroadcastSupport {
    NOT_SUPPORTED,
    INSTANT_BROADCAST,
    DELAYED_BROADCAST
}
