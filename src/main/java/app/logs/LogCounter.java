package app.logs;

import java.util.HashMap;

/**
 * Counts the log lines kept, by log key.
 */
public final class LogCounter {
    public final HashMap<String, Integer> counts = new HashMap<>();
}
