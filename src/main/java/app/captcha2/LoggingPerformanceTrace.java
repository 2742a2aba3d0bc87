/*
 * An AnalyticsSession that forwards each call to a delegate session and keeps its own copy of
 * attributes and metrics. On stop it writes one debug line with the elapsed time and those values,
 * then stops the delegate. The no-argument constructor leaves every field null, so each method
 * relies on the two-argument constructor having run.
 */
package app.captcha2;

import collect.CollectionTools;

import logging.Logger2;

import app.presenter2.PairFactory;

import app.tracking.AnalyticsSession;

import java.util.HashMap;

public final class LoggingPerformanceTrace implements AnalyticsSession {

    public Object attributes;
    public Object delegate;
    public Object log;
    public Object metrics;
    public Object name;
    public long startTime;

    public LoggingPerformanceTrace() {
    }

    public LoggingPerformanceTrace(String str, AnalyticsSession analyticsSession) {
        this.log = Logger2.forClass(LoggingPerformanceTrace.class);
        this.attributes = new HashMap();
        this.metrics = new HashMap();
        // The start time is taken at construction, so the reported time runs from construction to
        // stop.
        this.startTime = System.currentTimeMillis();
        this.name = str;
        this.delegate = analyticsSession;
    }

    @Override
    public final void setAttribute(String str, String str2) {
        ((HashMap) this.attributes).put(str, str2);
        ((AnalyticsSession) this.delegate).setAttribute(str, str2);
    }

    @Override
    public final void setUserId(String str) {
        ((HashMap) this.metrics).compute(str, new PairFactory(27));
        ((AnalyticsSession) this.delegate).setUserId(str);
    }

    @Override
    public final void setLongAttribute(String str, long value) {
        ((HashMap) this.metrics).put(str, value);
        ((AnalyticsSession) this.delegate).setLongAttribute(str, value);
    }

    @Override
    public final void removeAttribute(String str) {
        ((HashMap) this.attributes).remove(str);
        ((AnalyticsSession) this.delegate).removeAttribute(str);
    }

    @Override
    public final void stop() {
        String str;
        String str2;
        HashMap hashMap = (HashMap) this.metrics;
        StringBuilder builder = new StringBuilder("Trace \"");
        // Elapsed wall-clock milliseconds; System.currentTimeMillis can move if the system clock
        // changes.
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        builder.append((String) this.name);
        builder.append("\" time: ");
        builder.append(currentTimeMillis);
        builder.append(" ms.");
        HashMap hashMap2 = (HashMap) this.attributes;
        // An empty map leaves its whole section out. Example line: Trace "x" time: 12 ms.
        // Attributes = [a=b] Metrics = [m=3].
        if (!hashMap2.isEmpty()) {
            str = CollectionTools.join(hashMap2.entrySet(), ", ", new ValueMapper(0));
        } else {
            str = null;
        }
        if (str != null) {
            builder.append(" Attributes = [");
            builder.append(str);
            builder.append("]");
        }
        if (!hashMap.isEmpty()) {
            str2 = CollectionTools.join(hashMap.entrySet(), ", ", new ValueMapper(0));
        } else {
            str2 = null;
        }
        if (str2 != null) {
            builder.append(" Metrics = [");
            builder.append(str2);
            builder.append("]");
        }
        ((Logger2) this.log).debug(builder.toString());
        ((AnalyticsSession) this.delegate).stop();
    }
}
