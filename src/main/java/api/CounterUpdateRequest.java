package api;

import response.CounterKey;

/**
 * Asks the server to set one counter to a new count.
 */
public final class CounterUpdateRequest {
    public CounterKey key;
    public Long count;
}
