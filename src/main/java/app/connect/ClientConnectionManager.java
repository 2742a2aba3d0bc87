/*
 * Chooses which server endpoints to dial and when, keeping a backoff state per endpoint and
 * remembering the endpoint that last connected. The wiring constructor builds a DialSession whose
 * events go through a ConnectionEventDispatcher on scheduler2. Those events come back through
 * EndpointCallback, which either saves the succeeded endpoint and clears every endpoint state, or
 * calls onEndpointDialFailed to advance that endpoint's backoff and call connectNext again.
 * connectNext filters the discovered endpoints by dialing flag and retry time, schedules one retry
 * for the earliest waiting endpoint and opens ClientConnections for the rest. checkThread logs an
 * error once calls arrive from more than one thread name, since endpointStates is a plain HashMap.
 */
package app.connect;

import app.api.ApiFee;
import app.api.ApiMoney;
import app.api.CacheManager;
import app.api.ClassRegistry;
import app.api.ValidationStatus;
import app.backoff.BackoffSchedule;
import app.common.StreamProtoWriter;
import app.customer.ui.NotificationFieldGetter;
import app.discovery.DiscoveryResult;
import app.dispatch.ConnectionRetryTask;
import app.endpoint.ServerEndpoint;
import app.io.ConnectionSchedulers;
import logging.Logger2;
import app.model.EntityId;
import app.dispatch12.ServiceSupplier;
import app.protobuf.exception.TypedException;
import z60.Scheduler;
import storage.Storage;
import app.shapes.SubscriptionUtils;
import app.task.TaskHandle;
import app.tracking2.ActionConsumer;
import app.util4.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

final public class ClientConnectionManager
{
    public final Object log;
    /**
     * In the wiring constructor, the set of thread names that have called checkThread.
     */
    public final Serializable threadNames;
    /**
     * In the wiring constructor, maps each ServerEndpoint to its EndpointState; entries are
     * created on a first dial or failure and all are dropped after any successful connect.
     */
    public final Serializable endpointStates;
    public final Object scheduler;
    public final Object networkAvailable;
    /**
     * In the wiring constructor, the DialSession; its monitor guards its calls list and closed
     * flag, which are read here under that lock.
     */
    public final Object connectionSession;
    public final Object listener;
    /**
     * In the wiring constructor, a SucceededEndpointStore that holds the endpoint that last
     * connected and persists it under succeededServerEndpoint.
     */
    public final Object currentEndpoint;
    /**
     * While true, connectNext cancels any pending retry and returns before choosing endpoints;
     * reconnect clears it.
     */
    public boolean reconnectSuspended;
    public boolean active;
    /**
     * DiscoveryResult whose registry endpoints are the dial candidates; connectNext does nothing
     * while it is null.
     */
    public Object discovery;
    public Serializable note;
    /**
     * TaskHandle of the pending retry; it is disposed at the start of each connectNext and
     * replaced whenever a wait is scheduled.
     */
    public Object retryTask;
    /** What the account this connection stands for holds (its details and fee), once known. */
    public Object value;
    /** As an account's record (the first of an account pair): the account's id. */
    public EntityId key;

    /**
     * Read as a payment account (the pay-gate's and the add-card flow's reading): its errors, its
     * status, its gateway, and its id (under the add-card flow's name companyId); its payment type
     * and account type. Set by the account constructor; null for a connection manager.
     */
    public ArrayList errors;
    public Object status;
    public EntityId gatewayId;
    public EntityId companyId;
    public Object paymentType;
    public Object accountType;

    /** A payment account, with its fields in the pay-gate's order; each goes to its account slot (its status to the second, which the card store reads). */
    public ClientConnectionManager(final EntityId paymentAccountId, final ValidationStatus status, final EntityId paymentGatewayId, final ArrayList errors, final ApiMoney minimumPaymentAmount, final ApiFee transactionalFee, final Object paymentType, final Boolean isDefault, final Object accountType, final String displayName, final boolean cvvRequired, final String expireYear, final String expireMonth) {
        // Delegates with a null isDefault counted as false, then also fills the account fields,
        // which the delegate constructor leaves null.
        this(paymentAccountId, status, paymentGatewayId, errors, minimumPaymentAmount, transactionalFee, paymentType, Boolean.TRUE.equals(isDefault), (Serializable) accountType, displayName, cvvRequired, expireYear, expireMonth);
        this.errors = errors;
        this.status = status;
        this.gatewayId = paymentGatewayId;
        this.companyId = paymentAccountId;
        this.paymentType = paymentType;
        this.accountType = accountType;
    }


    /**
     * Fills every final field from its argument in order; no logger, maps or session are created.
     */
    public ClientConnectionManager(final EntityId id, final Serializable money, final EntityId ownerId, final ArrayList items, final Object registry, final Object status, final Object details, final boolean active, final Serializable fee, final String name, final boolean suspended, final String note, final String extra) {
        this.log = id;
        this.threadNames = money;
        this.currentEndpoint = ownerId;
        this.scheduler = items;
        this.networkAvailable = registry;
        this.listener = status;
        this.connectionSession = details;
        this.active = active;
        this.endpointStates = fee;
        this.discovery = name;
        this.reconnectSuspended = suspended;
        this.note = note;
        this.retryTask = extra;
    }

    /**
     * Starts with no known threads, no endpoint states and reconnect not suspended; the
     * ConnectionSchedulers argument goes only to the DialSession, while scheduler2 is kept for
     * retries and event dispatch.
     */
    public ClientConnectionManager(final ConnectionSchedulers scheduler, final CacheManager cacheManager, final ServiceSupplier networkHandler, final Scheduler scheduler2, final Storage serverEndpointStorage, final StreamProtoWriter networkAvailable, final ConnectionEventBridge listener) {
        this.log = Logger2.getLogger(ClientConnectionManager.class);
        this.threadNames = new HashSet<>();
        this.endpointStates = new HashMap<>();
        this.scheduler = scheduler2;
        this.networkAvailable = networkAvailable;
        this.listener = listener;
        this.currentEndpoint = new SucceededEndpointStore(serverEndpointStorage);
        this.reconnectSuspended = false;
        this.connectionSession = new DialSession(scheduler, cacheManager, scheduler2, networkHandler, new ConnectionEventDispatcher(listener, this, scheduler2));
    }

    /**
     * Called after a dial or connection to server fails: advances its backoff, marks it not
     * dialing, may forget it as the succeeded endpoint, then tries the next dial.
     */
    public static void onEndpointDialFailed(final ClientConnectionManager manager, final ServerEndpoint server) {
        final EndpointState endpointState = (EndpointState) ((HashMap) manager.endpointStates).computeIfAbsent(server, new NotificationFieldGetter(18));
        final long currentTimeMillis = System.currentTimeMillis();
        final BackoffSchedule schedule = endpointState.backoffSchedule;
        final long[] delays = schedule.delays;
        final int index = schedule.index;
        // Takes the delay at the current index, then moves the index up but never past maxIndex,
        // so repeated failures stay on the last delay; after connectNow resets the index to 0, the
        // first failure waits 1000 ms and the second 3000 ms, if maxIndex allows the step.
        final long delay = delays[index];
        schedule.index = Math.min(index + 1, schedule.maxIndex);
        // retryAt is an absolute wall-clock time, compared with connectNext's own
        // currentTimeMillis.
        endpointState.retryAt = delay + currentTimeMillis;
        endpointState.dialing = false;
        if (Objects.equals(server, ((SucceededEndpointStore) manager.currentEndpoint).getEndpoint())) {
            final DialSession session = (DialSession) manager.connectionSession;
            boolean empty;
            synchronized (session) {
                empty = session.calls.isEmpty();
            }
            // The remembered endpoint is cleared in memory and in storage only while the session
            // has no calls, so a failure during other in-flight dials keeps it prioritised.
            if (empty) {
                final SucceededEndpointStore store = (SucceededEndpointStore) manager.currentEndpoint;
                synchronized (store) {
                    store.endpoint = null;
                    store.changed = true;
                    ((Storage) store.storage).remove("succeededServerEndpoint");
                }
            }
        }
        // Runs in every case, so the remaining candidates are reconsidered at once.
        manager.connectNext();
    }

    /**
     * Will try open the next connection.
     */
    public void connectNext() {
        this.checkThread();
        final DialSession dialSession = (DialSession) this.connectionSession;
        boolean closed;
        synchronized (dialSession) {
            closed = dialSession.closed;
        }
        // Nothing is dialed once the session is closed, the manager is inactive or nothing has
        // been discovered.
        if (closed || !this.active || (DiscoveryResult) this.discovery == null) {
            return;
        }
        // The pending retry is cancelled because this call works out its own retry time.
        SubscriptionUtils.dispose((TaskHandle) this.retryTask);
        if (this.reconnectSuspended) {
            ((Logger2) this.log).debug("Reconnection suspended, attempt is prohibited.");
            return;
        }
        final List available = Arrays.asList(((DiscoveryResult) this.discovery).registry.endpoints);
        final ArrayList copy = new ArrayList<>(available);
        // The LinkedHashSet drops duplicate endpoints and keeps discovery order, so [A, B, A] is
        // dialed as [A, B].
        final LinkedHashSet set = new LinkedHashSet<>(copy);
        if (set.isEmpty()) {
            ((Logger2) this.log).info("No endpoints available for connection.");
            return;
        }
        ((Logger2) this.log).infoFormat("Available endpoints for connection: {}.", TextUtils.join(set, ", ", new NotificationFieldGetter(15)));
        final Logger2 log = (Logger2) this.log;
        final HashMap map = (HashMap) this.endpointStates;
        final ArrayList list = new ArrayList<>();
        selection: {
            // When the network flag is true and the remembered endpoint is still in the discovered
            // set, only that endpoint is dialed, or none if it is already dialing; otherwise the
            // loop below takes every endpoint that is not dialing.
            if ((Boolean) ((ServiceSupplier) ((StreamProtoWriter) this.networkAvailable).value).get()) {
                final ServerEndpoint succeeded = ((SucceededEndpointStore) this.currentEndpoint).getEndpoint();
                if (succeeded != null) {
                    for (final ServerEndpoint next : (LinkedHashSet<ServerEndpoint>) set) {
                        if (!next.equals(succeeded)) {
                            continue;
                        }
                        final EndpointState endpointState = (EndpointState) map.get(succeeded);
                        if (endpointState != null && endpointState.dialing) {
                            log.debug("Prioritized succeeded endpoint feature enabled, but the endpoint currently calling, skip new dials.");
                            break selection;
                        }
                        log.debug("Prioritized succeeded endpoint feature enabled, only single endpoint provided for connection.");
                        list.add(next);
                        break selection;
                    }
                }
            }
            for (final ServerEndpoint next2 : (LinkedHashSet<ServerEndpoint>) set) {
                final EndpointState endpointState2 = (EndpointState) map.get(next2);
                if (endpointState2 != null && endpointState2.dialing) {
                    continue;
                }
                list.add(next2);
            }
        }
        if (list.isEmpty()) {
            ((Logger2) this.log).info("No new endpoints to call.");
            return;
        }
        // Endpoints whose retryAt is still ahead are removed, and n becomes the shortest remaining
        // wait; waits of 4000 and 15000 ms give n = 4000, the second being capped at 10000 first.
        final long now = System.currentTimeMillis();
        long n = 0L;
        final Iterator iterator3 = list.iterator();
        while (iterator3.hasNext()) {
            final ServerEndpoint serverEndpoint = (ServerEndpoint) iterator3.next();
            final EndpointState endpointState3 = (EndpointState) ((HashMap) this.endpointStates).get(serverEndpoint);
            long total;
            // An endpoint with no state, or whose retryAt is now or past, gets a wait of 0 and
            // stays in the list.
            if (endpointState3 != null && (total = endpointState3.retryAt - now) >= 0L) {
                // 单个端点的等待时间最多 10 秒
                if (total > 10000L) {
                    total = 10000L;
                }
            }
            else {
                total = 0L;
            }
            if (total > 0L) {
                iterator3.remove();
                // An n of 0 means no wait has been found yet, so the first positive wait is taken
                // as it is and later ones can only lower it.
                if (n > 0L) {
                    n = Math.min(n, total);
                    continue;
                }
                n = total;
            }
        }
        // One retry is scheduled for the earliest waiting endpoint even when others are dialed
        // now, and the listener is told the delay; if no endpoint is left to dial, the method
        // stops here.
        if (n > 0L) {
            SubscriptionUtils.dispose((TaskHandle) this.retryTask);
            this.retryTask = ((Scheduler) this.scheduler).schedule(new ConnectionRetryTask(this, 14), n, TimeUnit.MILLISECONDS);
            ((ConnectionEventBridge) this.listener).onRetryScheduled(n);
            if (list.isEmpty()) {
                ((Logger2) this.log).infoFormat("All endpoints reached retry timeout. Earliest reconnection attempt in {} ms.", n);
                return;
            }
        }
        ((Logger2) this.log).infoFormat("Starting dial with endpoints: {}.", TextUtils.join(list, ", ", new NotificationFieldGetter(16)));
        final DialSession dialSession2 = (DialSession) this.connectionSession;
        // closed is checked again under the lock because the session may have closed since the
        // first read; each connection is added to calls and its endpoint marked dialing.
        synchronized (dialSession2) {
            if (!dialSession2.closed) {
                final ArrayList<ClientConnection> list2 = new ArrayList<>();
                for (final ServerEndpoint nextServer : (ArrayList<ServerEndpoint>) list) {
                    final ClientConnection e = new ClientConnection(dialSession2.ioScheduler, dialSession2.cacheManager, dialSession2.networkHandler, nextServer, dialSession2);
                    dialSession2.calls.add(e);
                    list2.add(e);
                    ((EndpointState) ((HashMap) this.endpointStates).computeIfAbsent(nextServer, new NotificationFieldGetter(17))).dialing = true;
                }
                // The new connections are passed on only after every one is in calls and marked
                // dialing.
                list2.forEach(new ActionConsumer(9));
            }
        }
    }

    /**
     * Sets every endpoint's retryAt to 0 and backoff index to 0 so all are eligible at once; a
     * dial starts here only if no call is in flight.
     */
    public void connectNow() {
        this.checkThread();
        ((Logger2) this.log).info("Force connect now.");
        for (final EndpointState endpointState : (Collection<EndpointState>) ((HashMap) this.endpointStates).values()) {
            endpointState.retryAt = 0L;
            endpointState.backoffSchedule.index = 0;
        }
        final DialSession dialSession = (DialSession) this.connectionSession;
        boolean empty;
        synchronized (dialSession) {
            empty = dialSession.calls.isEmpty();
        }
        if (empty) {
            this.connectNext();
        }
    }

    /** Reconnects at once, as asked: a suspended reconnect is lifted and every endpoint dialled anew. */
    public void reconnect() {
        this.reconnectSuspended = false;
        connectNow();
    }

    /**
     * Remembers each distinct thread name; a name not seen before logs the error once two or more
     * names are known, so main then worker logs once and later calls from either log nothing.
     */
    public void checkThread() {
        final Logger2 log = (Logger2) this.log;
        final HashSet threadNames = (HashSet) this.threadNames;
        try {
            final String name = Thread.currentThread().getName();
            if (threadNames.add(name) && threadNames.size() > 1) {
                log.error(new TypedException("ClientConnectionManager access from several threads, current \"" + name + "\", all: " + TextUtils.join(threadNames, ", ", new NotificationFieldGetter(19)), 13, '\0'));
            }
        }
        catch (Exception ex) {
            // Any failure while checking is only logged, so the caller carries on.
            log.error(ex);
        }
    }
}
