// Stand-in for Firebase Performance's Trace: attributes and metrics kept in memory between start and stop.
// No performance back end is rebuilt.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps times, attributes and metrics in memory without checking names or counts, unlike Firebase,
 * which validates attributes and uploads stopped traces.
 */
public class Trace {
    public final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startNanos;
    private long endNanos;

    public Trace(String name) {
        this.name = name;
    }

    public synchronized void start() {
        startNanos = System.nanoTime();
    }

    public synchronized void stop() {
        if (endNanos == 0) {
            endNanos = System.nanoTime();
        }
    }

    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized void removeAttribute(String attribute) {
        attributes.remove(attribute);
    }

    public synchronized void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }

    public synchronized void incrementMetric(String metricName, long incrementBy) {
        metrics.merge(metricName, incrementBy, Long::sum);
    }
}
