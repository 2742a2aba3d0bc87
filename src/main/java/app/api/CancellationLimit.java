/*
 * Single-constant enum with no wire code attached.
 */
package app.api;

public enum CancellationLimit {
    TOO_MANY_CANCELLATIONS;
    
    CancellationLimit() {
    }
}
