/*
 * Checks that InflaterThread inflates a queued InflationRequest on its own thread and hands the
 * same request back through the request's Handler. On success view is filled in; when inflation
 * fails, view stays null. The helper queues one request, waits up to twenty seconds for the reply
 * on a HandlerThread, and returns the request for the test to inspect.
 */
package app.asynclayout;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sn.com.senexpat.dakar.passager.R;

@RunWith(RobolectricTestRunner.class)
public class InflaterThreadTest {

    private static InflationRequest inflate(int resId) throws Exception {
        // Replies arrive on a separate looper thread, so the test thread can block on the queue
        // without stopping their delivery.
        HandlerThread replies = new HandlerThread("replies");
        replies.start();
        BlockingQueue<Object> done = new ArrayBlockingQueue<>(1);
        InflationRequest request = new InflationRequest();
        request.inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        request.parent = new FrameLayout(RuntimeEnvironment.getApplication());
        request.resId = resId;
        // The callback passes msg.obj into the capacity-one queue, which the test then reads.
        request.handler = new Handler(replies.getLooper(), msg -> done.offer(msg.obj));
        InflaterThread.INSTANCE.requestQueue.put(request);
        Object answered = done.poll(20, TimeUnit.SECONDS);
        replies.quit();
        // An identity check: the reply must be this very request.
        assertSame(request, answered);
        return request;
    }

    @Test
    public void inflatesInTheBackgroundAndAnswersTheHandler() throws Exception {
        InflationRequest request = inflate(R.layout.button_item);
        assertNotNull(request.view.findViewById(R.id.button_item));
    }

    @Test
    public void aFailedInflationStillAnswersWithNoView() throws Exception {
        // Resource id 0 names no layout, so inflation fails, yet the thread still replies, with
        // view null.
        assertNull(inflate(0).view);
    }
}
