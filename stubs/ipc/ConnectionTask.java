// Stand-in for Firebase's messenger IPC connection runnable (minified in ipc): kind 0 sends what the
// connection has queued.
package ipc;

public final class ConnectionTask implements Runnable {
    public final MessengerConnection connection;
    public final int kind;

    public ConnectionTask(MessengerConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        connection.sendQueued();
    }
}
