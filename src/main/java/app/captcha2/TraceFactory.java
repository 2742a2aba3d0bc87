package app.captcha2;

import integrations.TraceProvider;

import loglevel.LogLevel;

import logging.Logger2;

import noop.NoOpObject;

import app.tracking.AnalyticsSession;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds PerformanceTrace objects for named operations. When enabled and a provider exists, the
 * provider's session is used; otherwise, or if creating it throws, a NoOpObject session is used.
 * With DEBUG logging on, either session is wrapped in a LoggingPerformanceTrace. Every trace gets
 * the factory's single ConcurrentHashMap.
 */
public final class TraceFactory {
    public final Logger2 log = Logger2.forClass(TraceFactory.class);
    public final ConcurrentHashMap traces = new ConcurrentHashMap();
    public final TraceProvider traceProvider;
    public boolean enabled;

    public TraceFactory(TraceProvider traceProvider) {
        this.traceProvider = traceProvider;
        // enabled starts false, so every trace takes the NoOpObject path until this public field
        // is set to true.
        this.enabled = false;
    }

    public final PerformanceTrace createTrace(String str) {
        LogLevel level = LogLevel.DEBUG;
        Logger2 logger = this.log;
        ConcurrentHashMap traces = this.traces;
        try {
            if (this.enabled && this.traceProvider != null) {
                AnalyticsSession tracer = this.traceProvider.createSession(str);
                if (logger.isEnabled(level)) {
                    tracer = new LoggingPerformanceTrace(str, tracer);
                }
                return new PerformanceTrace(tracer, traces);
            }
        } catch (Throwable error) {
            // Logged and not rethrown, so a failing provider still yields a working trace.
            logger.error(error);
        }
        // Tracing is disabled or failed: fall back to a session that records nothing.
        AnalyticsSession tracer2 = new NoOpObject(25);
        if (logger.isEnabled(level)) {
            tracer2 = new LoggingPerformanceTrace(str, tracer2);
        }
        return new PerformanceTrace(tracer2, traces);
    }
}
