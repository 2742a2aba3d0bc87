/*
 * Holds two value streams together through final references, set once.
 */
package app.bridge;

import app.values.ValueStream;

public final class StreamPair {
    public final ValueStream first;
    public final ValueStream second;

    public StreamPair(ValueStream first, ValueStream second) {
        this.first = first;
        this.second = second;
    }
}
