/*
 * A single background thread, made and started once when the class loads, inflates layouts taken
 * from a bounded queue. Each request carries its own inflater, resource id, parent and handler.
 * The result goes back to that handler. A failed inflation is only logged, so the message is still
 * sent with whatever view the request already held.
 */
package app.asynclayout;

import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.concurrent.ArrayBlockingQueue;

import pool.RequestPool;

public final class InflaterThread extends Thread {
    /**
     * Created, named and started in the static block, so the thread begins taking requests when
     * the class first loads.
     */
    public static final InflaterThread INSTANCE;
    public ArrayBlockingQueue requestQueue;
    public RequestPool requestPool;

    static {
        InflaterThread inflater = new InflaterThread();
        // Capacity 10: producers that use put block, and offer fails, once ten requests are
        // waiting.
        inflater.requestQueue = new ArrayBlockingQueue(10);
        inflater.requestPool = new RequestPool(10);
        INSTANCE = inflater;
        INSTANCE.setName("AsyncLayoutInflator");
        INSTANCE.start();
    }

    @Override
    public final void run() {
        while (true) {
            try {
                // take blocks this thread until a request is queued.
                final InflationRequest request = (InflationRequest) this.requestQueue.take();
                try {
                    // attachToRoot is false, so the parent only supplies layout parameters and the
                    // view is not added to it.
                    request.view = request.inflater.inflate(request.resId, request.parent, false);
                } catch (RuntimeException ex) {
                    Log.w("AsyncLayoutInflater", "Failed to inflate resource in the background! Retrying on the UI thread", ex);
                }
                View inflated = request.view;
                // The message has what 0 and the request as obj, so the handler's thread receives
                // the request with its view filled in.
                Message.obtain(request.handler, 0, request).sendToTarget();
            } catch (InterruptedException ex) {
                // An interrupt is logged and the loop goes on taking requests.
                Log.w("AsyncLayoutInflater", ex);
            }
        }
    }
}
