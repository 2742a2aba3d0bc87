/*
 * Checks that TraceCompleter finishes the PerformanceTrace held in an AtomicReference. It records
 * whether the outcome was a success, copies the shared attribute map onto the session, and then
 * stops the session. Per these tests, argument 0 with a value gives the success path and 1 with an
 * exception gives the failure path. A failing setAttribute does not stop the session from being
 * stopped, and an empty reference is a no-op.
 */
package app.captcha2;

import static org.junit.Assert.assertEquals;

import app.tracking.AnalyticsSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceCompleterTest {
    /**
     * A fake session that logs each call as text in order. failAttributes makes setAttribute
     * throw.
     */
    static final class Session implements AnalyticsSession {
        final List<String> calls = new ArrayList<>();
        boolean failAttributes;

        public void setAttribute(String name, String value) {
            if (failAttributes) throw new IllegalStateException("closed");
            calls.add(name + "=" + value);
        }
        public void setUserId(String userId) { calls.add("user=" + userId); }
        public void setLongAttribute(String name, long value) { calls.add(name + "#" + value); }
        public void removeAttribute(String name) { calls.add("-" + name); }
        public void stop() { calls.add("stop"); }
    }

    @Test
    public void resultMarksTraceSuccessfulAndCopiesSharedAttributesBeforeStop() {
        Session session = new Session();
        ConcurrentHashMap<String, String> shared = new ConcurrentHashMap<>();
        shared.put("screen", "main");
        AtomicReference<PerformanceTrace> ref = new AtomicReference<>();
        // The completer is built before the trace is put in the reference, so it has to read the
        // reference when it is called.
        TraceCompleter completer = new TraceCompleter(ref, 0);
        ref.set(new PerformanceTrace(session, shared));
        completer.accept("token");
        // The order is checked too: the success flag first, then the shared attributes, then stop.
        assertEquals(List.of("successful=true", "screen=main", "stop"), session.calls);
    }

    @Test
    public void errorMarksTraceFailedAndSessionFailuresAreSwallowed() {
        Session session = new Session();
        AtomicReference<PerformanceTrace> ref = new AtomicReference<>(new PerformanceTrace(session, new ConcurrentHashMap()));
        new TraceCompleter(ref, 1).accept(new RuntimeException("x"));
        assertEquals(List.of("successful=false", "stop"), session.calls);

        session.calls.clear();
        session.failAttributes = true;
        // With setAttribute throwing, nothing is recorded, yet stop still runs and accept does not
        // throw.
        new TraceCompleter(ref, 0).accept("token");
        assertEquals(List.of("stop"), session.calls);
    }

    @Test
    public void missingTraceDoesNothing() {
        // With an empty reference, accept must return without an exception.
        new TraceCompleter(new AtomicReference<>(), 0).accept("token");
    }
}
