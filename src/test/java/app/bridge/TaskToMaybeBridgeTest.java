/*
 * Checks that TaskToMaybeBridge turns task callbacks into single-shot signals on a TaskEmitter.
 * The first success is delivered and later ones are dropped, a null success becomes a
 * NullPointerException error, and a failure is passed on as the error. Recorder logs every signal
 * in arrival order, so each test can compare the full sequence.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.emitters.TaskEmitter;
import app.observers.ResultObserver;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TaskToMaybeBridgeTest {
    static final class Recorder implements ResultObserver {
        final List<Object> signals = new ArrayList<>();
        public void onSuccess(Object value) { signals.add(value); }
        public void onError(Throwable error) { signals.add(error); }
        public void onComplete() { signals.add("complete"); }
    }

    @Test
    public void successDeliversOneValueAndReleasesTheResource() {
        Recorder observer = new Recorder();
        TaskEmitter emitter = new TaskEmitter(observer);
        List<String> released = new ArrayList<>();
        // The handle set on the emitter must be released exactly once after the value is
        // delivered.
        emitter.set((app.handles.Handle) () -> released.add("released"));
        TaskToMaybeBridge bridge = new TaskToMaybeBridge(emitter);
        bridge.onSuccess("token");
        // This second success is ignored, so only "token" reaches the observer.
        bridge.onSuccess("again");
        assertEquals(List.of("token"), observer.signals);
        assertEquals(List.of("released"), released);
    }

    @Test
    public void nullResultBecomesAnError() {
        Recorder observer = new Recorder();
        new TaskToMaybeBridge(new TaskEmitter(observer)).onSuccess(null);
        assertEquals(1, observer.signals.size());
        // Exactly one signal is recorded, so no success or completion follows the error.
        assertTrue(observer.signals.get(0) instanceof NullPointerException);
    }

    @Test
    public void failureIsReportedOnce() {
        Recorder observer = new Recorder();
        IllegalStateException failure = new IllegalStateException("no network");
        new TaskToMaybeBridge(new TaskEmitter(observer)).onFailure(failure);
        assertEquals(List.of(failure), observer.signals);
    }
}
