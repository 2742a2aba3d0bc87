/*
 * Wraps an AnalyticsSession so that tracing calls never throw: each method forwards to the session
 * and logs any Throwable instead. It also holds a map given by its creator (TraceFactory passes
 * one map to every trace). Each entry in that map is handed to a BoundAction before the session is
 * stopped.
 */
package app.captcha2;

import callbacks.BoundAction;

import logging.Logger2;

import app.tracking.AnalyticsSession;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PerformanceTrace {
    public final Logger2 logger = Logger2.forClass(PerformanceTrace.class);
    public final AnalyticsSession tracer;
    public final Map activeTraces;

    public PerformanceTrace(AnalyticsSession analyticsSession, ConcurrentHashMap map) {
        this.tracer = analyticsSession;
        this.activeTraces = map;
    }

    public final void setAttribute(String str, String str2) {
        Logger2 logger = this.logger;
        AnalyticsSession analyticsSession = this.tracer;
        try {
            // A null value removes the attribute instead of setting it, e.g. setAttribute("k",
            // null) calls removeAttribute("k").
            if (str2 != null) {
                analyticsSession.setAttribute(str, str2);
            } else {
                analyticsSession.removeAttribute(str);
            }
        } catch (Throwable error) {
            logger.error(error);
        }
    }

    public final void putMetric(String str, long value) {
        try {
            this.tracer.setLongAttribute(str, value);
        } catch (Throwable error) {
            this.logger.error(error);
        }
    }

    public final void stop() {
        Map map = this.activeTraces;
        try {
            // The map is walked only when it has entries, and the session is stopped after the
            // walk. A failure in either step is logged, and the rest of that step is skipped.
            if (!map.isEmpty()) {
                map.forEach(new BoundAction(this, 13));
            }
            this.tracer.stop();
        } catch (Throwable error) {
            this.logger.error(error);
        }
    }
}
