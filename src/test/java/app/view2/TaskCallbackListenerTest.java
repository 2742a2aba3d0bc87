/*
 * Tests that TaskCallbackListener turns task callbacks into an observer's completion signals.
 * Success and completion both become onComplete. A failure passes its exception to onError, and a
 * cancellation reports a new RuntimeException. Once the observer is disposed, nothing is
 * delivered.
 */
package app.view2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import completable.TaskObserver;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class TaskCallbackListenerTest {

    /**
     * Records every signal in order along with the last error, and lets a test mark it disposed
     * before any callback.
     */
    static final class RecordingObserver implements TaskObserver {
        boolean disposed;
        final List<String> signals = new ArrayList<>();
        Throwable error;

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void onComplete() {
            signals.add("complete");
        }

        @Override
        public void onError(Throwable e) {
            signals.add("error");
            error = e;
        }
    }

    @Test
    public void successAndCompletionBecomeOnComplete() {
        RecordingObserver observer = new RecordingObserver();
        TaskCallbackListener listener = new TaskCallbackListener(observer);

        listener.onSuccess("result");
        // The listener does not stop after the first completion, so the two calls record two
        // completes.
        listener.onComplete(null);

        assertEquals(List.of("complete", "complete"), observer.signals);
        assertNull(observer.error);
    }

    @Test
    public void failureAndCancellationBecomeOnError() {
        RecordingObserver observer = new RecordingObserver();
        TaskCallbackListener listener = new TaskCallbackListener(observer);
        Exception failure = new IllegalStateException("boom");

        listener.onFailure(failure);
        // The failure reaches onError as the same exception instance.
        assertSame(failure, observer.error);

        listener.onCanceled();
        // A cancellation carries no exception of its own, so a plain RuntimeException with a fixed
        // message is reported.
        assertEquals(RuntimeException.class, observer.error.getClass());
        assertEquals("GmsTask was cancelled.", observer.error.getMessage());
        assertEquals(List.of("error", "error"), observer.signals);
    }

    @Test
    public void disposedObserverGetsNothing() {
        RecordingObserver observer = new RecordingObserver();
        // The observer is disposed before any callback, so all four calls are dropped.
        observer.disposed = true;
        TaskCallbackListener listener = new TaskCallbackListener(observer);

        listener.onSuccess("result");
        listener.onComplete(null);
        listener.onFailure(new Exception());
        listener.onCanceled();

        assertEquals(List.of(), observer.signals);
    }
}
