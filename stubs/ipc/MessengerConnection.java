// Stand-in for Firebase's messenger IPC connection (minified in ipc): its state, the messenger
// made once the service binds, the requests waiting to be sent and those waiting for a reply.
// Nothing is sent to a device service here; a failed connection fails every request it holds.
package ipc;

import android.util.SparseArray;

import java.util.ArrayDeque;

public final class MessengerConnection {
    /** The client the connection belongs to: the executor its work runs on. */
    public static final class Client {
        public final Object executor;

        public Client(Object executor) {
            this.executor = executor;
        }
    }

    public final Client client;
    /** 0 unbound, 1 binding, 2 bound, 3 unbinding, 4 failed. */
    public int state;
    public Object messenger;
    public final ArrayDeque<MessengerRequest> queue = new ArrayDeque<>();
    public final SparseArray<MessengerRequest> pendingRequests = new SparseArray<>();

    public MessengerConnection(Client client) {
        this.client = client;
    }

    /** Moves the queued requests to those waiting for a reply, once bound. */
    public synchronized void sendQueued() {
        while (state == 2 && !queue.isEmpty()) {
            MessengerRequest request = queue.poll();
            pendingRequests.put(request.requestId, request);
        }
    }

    public synchronized void fail(String reason) {
        state = 4;
        Exception error = new IllegalStateException(reason);
        for (MessengerRequest request : queue) {
            request.fail(error);
        }
        queue.clear();
        for (int i = 0; i < pendingRequests.size(); i++) {
            pendingRequests.valueAt(i).fail(error);
        }
        pendingRequests.clear();
    }

    /** Unbinds once no request is left. */
    public synchronized void unbindIfIdle() {
        if (state == 2 && queue.isEmpty() && pendingRequests.size() == 0) {
            state = 3;
            messenger = null;
        }
    }
}
