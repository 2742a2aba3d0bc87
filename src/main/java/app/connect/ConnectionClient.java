package app.connect;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.inject.Provider;

/**
 * The client side of the connection to the server: whether it was started, is stopping or
 * reconnecting, when it was last active, the manager that dials the server's endpoints, and the
 * listeners told of every change (each call is handed every listener, in the order they came).
 */
public final class ConnectionClient {
    /** Told of the connection's state as it changes. */
    public interface StateListener {
        void setState(int state);
    }

    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public ClientConnectionManager connectionManager;
    public StateListener connectionFactory;
    public Provider<Object> connectProvider;
    public boolean started;
    public boolean stopping;
    public boolean reconnecting;
    public boolean suspended;
    public long lastActivityTime;

    /**
     * A client whose manager dials the endpoints that discovery gives (here, the one the setting
     * {@link app.registry.EndpointRegistry#SERVER_URL} names: none when it is unset) on a thread of
     * its own, and hands each connected session to handlers (each an app.connection.SessionHandler, in order). Its state
     * goes to stateListener.
     */
    public ConnectionClient(Context context, StateListener stateListener, List<Object> handlers) {
        // Once the client has stopped, what its closing sockets still post is dropped.
        final ExecutorService thread = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), task -> {
            final Thread connection = new Thread(task, "connection");
            connection.setDaemon(true);
            return connection;
        }, new ThreadPoolExecutor.DiscardPolicy());
        final z60.r_2 scheduler = z60.r_2.of(io.reactivex.rxjava3.schedulers.Schedulers.from(thread));
        final websocket.SocketSession sockets = new websocket.SocketSession(new http.ClientManager(), new http.OkHttpInitializer());
        sockets.coreSyncScheduler = new sync.CoreSyncScheduler(thread, 0);
        final app.io.ConnectionSchedulers clock = new app.io.ConnectionSchedulers(sockets, new okhttp3.ConnectionPool(), io.reactivex.rxjava3.schedulers.Schedulers.io(), scheduler);
        final app.dispatch12.ServiceSupplier network = new app.dispatch12.ServiceSupplier(new app.dispatch12.ServiceModule(context.getApplicationContext(), null, null), 2);
        this.connectionFactory = stateListener;
        this.connectionManager = new ClientConnectionManager(clock, new app.api.CacheManager(), null, scheduler, new app.prefs.PreferenceStore(context), new app.common.StreamProtoWriter(network, 0), new ConnectionEventBridge(this));
        ((DialSession) this.connectionManager.connectionSession).handlers.addAll(handlers);
        final app.registry.EndpointRegistry registry = app.registry.EndpointRegistry.getInstance();
        registry.endpoints = app.registry.EndpointRegistry.settingEndpoints();
        this.connectionManager.discovery = new app.discovery.DiscoveryResult(registry);
        this.connectionManager.active = true;
        this.thread = scheduler;
        this.executor = thread;
    }

    /** The thread the manager runs on. */
    public z60.r_2 thread;

    /** The executor behind the manager's thread. */
    private final ExecutorService executor;

    /** Hands every listener to the call. */
    public void notifyListeners(Consumer call) {
        for (Object listener : listeners) {
            call.accept(listener);
        }
    }

    /** Starts the client with its first listener and dials the server, on the manager's thread. */
    public void start(Object listener) {
        listeners.add(listener);
        started = true;
        thread.scheduleDirect(connectionManager::connectNow);
    }

    /** A suspended client does not dial; resumed, it dials again at once. */
    public void setSuspended(boolean suspended) {
        boolean resumed = this.suspended && !suspended;
        this.suspended = suspended;
        thread.scheduleDirect(() -> {
            connectionManager.reconnectSuspended = suspended;
            if (resumed && started) {
                connectionManager.connectNow();
            }
        });
    }

    /** Stops the client, on the manager's thread: its dial session closes, so nothing is dialled again, and its open dials close. */
    public void stop() {
        thread.scheduleDirect(() -> {
            final DialSession session = (DialSession) connectionManager.connectionSession;
            final List<ClientConnection> open;
            synchronized (session) {
                session.closed = true;
                open = new java.util.ArrayList<>(session.calls);
            }
            app.shapes.SubscriptionUtils.dispose((app.task.TaskHandle) connectionManager.retryTask);
            for (ClientConnection call : open) {
                call.close();
            }
            executor.shutdown();
        });
    }

    /** What gives the step that connects the client. */
    public Provider<Object> connectProvider() {
        return connectProvider;
    }
}
