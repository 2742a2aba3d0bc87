/*
 * Two resting states and the two transitions between them.
 */
package expansion;

public enum ExpansionState {
    MINIMIZED,
    MINIMIZING,
    MAXIMIZING,
    MAXIMIZED
}
