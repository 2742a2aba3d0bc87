/*
 * Pairs a StatusPair position with a timestamp; the filters read timestamp for expiry and
 * position.status for distance.
 */
package app.filter;

import app.messages.StatusPair;

public final class PositionSample {
    public final StatusPair position;
    public final long timestamp;

    public PositionSample(StatusPair position, long timestamp) {
        this.position = position;
        this.timestamp = timestamp;
    }
}
