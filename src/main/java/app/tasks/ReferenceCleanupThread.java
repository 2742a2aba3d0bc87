/*
 * Daemon background thread that polls a reference queue and sends each dequeued
 * RequestTargetReference's referent to the handler in a message with what set to 3. Any failure
 * other than interruption is posted to the handler as a type-0 TaskRunner2, which rethrows it on
 * the handler's thread.
 */
package app.tasks;

import android.os.Handler;
import android.os.Message;
import android.os.Process;

import java.lang.ref.ReferenceQueue;

public final class ReferenceCleanupThread extends Thread {
    public final ReferenceQueue queue;
    public final Handler handler;

    public ReferenceCleanupThread(ReferenceQueue queue, Handler handler) {
        super();
        this.queue = queue;
        this.handler = handler;
        setDaemon(true);
        setName("Picasso-refQueue");
    }

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Handler handler = this.handler;
        try {
            while (true) {
                // Waits at most 1000 ms, so a null result is routine; in that case the message
                // already obtained is recycled unused.
                RequestTargetReference reference = (RequestTargetReference) queue.remove(1000L);
                Message obtainMessage = handler.obtainMessage();
                if (reference != null) {
                    obtainMessage.what = 3;
                    obtainMessage.obj = reference.referent;
                    handler.sendMessage(obtainMessage);
                } else {
                    obtainMessage.recycle();
                }
            }
        } catch (InterruptedException ignored) {
            // Interruption ends the cleanup loop.
        } catch (final Exception e) {
            handler.post(new TaskRunner2(e, 0));
        }
    }
}
