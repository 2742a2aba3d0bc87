// Stand-in for Compose runtime's Recomposer.State: the states are ordered, the shut-down ones
// first, so "state <= ShuttingDown" means shutdown has begun.
package runtime;

public enum ShutdownState {
    ShutDown,
    ShuttingDown,
    /** Running: no shutdown has begun. */
    Idle,
}
