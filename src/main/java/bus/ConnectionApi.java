package bus;

import api.CounterUpdateRequest;
import api.PageRequest;
import app.api.GetNotificationRequest;
import app.api.UpdateOrderStatusRequest;
import app.connect.CancelRequest;
import app.model.MessageEnvelope;
import app.model.EntityId;
import app.model.ResponseEnvelope;
import app.queue.QueuedRequest;
import app.queue.RequestOutcome;
import app.requests.RequestRegistry;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.SingleSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.function.Predicate;

import proto.Message2;

import reactive.Publisher;
import reactive.SingleResult;
import reactive.SingleStream;
import reactive.Source;

/**
 * The app's requests to its server, sent over the connection that is attached (its send, as
 * {@code session::send} of the connection session). Each request goes out in a request envelope
 * (message 2) under its own index; the server's response (message 4) with that index completes
 * it. Requests made while no connection is attached wait in the registry's queue and go out, in
 * order, once one attaches. A request taken out of the registry before its response ends with a
 * CancellationException.
 */
public final class ConnectionApi implements ServerApi {
    /** The requests waiting to be sent and those sent that have no response yet. */
    public final RequestRegistry registry;
    /** The index the next envelope goes out under. */
    private long nextIndex = 1;
    /** The attached connection's send: true when the message was written; null while none is attached. */
    private Predicate<Message2> connection;
    /** The reply of each request in the registry, by its index. */
    private final HashMap<Integer, SingleSubject<Object>> replies = new HashMap<>();
    /** The bus that hears what the server sends unasked (a wallet's update...); set by whoever connects the bus. */
    public MessageBus bus;
    /** Where the bus is told of them (the app's main thread); at once, where none is set. */
    public java.util.concurrent.Executor busExecutor = Runnable::run;

    public ConnectionApi(RequestRegistry registry) {
        this.registry = registry;
    }

    public ConnectionApi() {
        this(new RequestRegistry());
    }

    /** A connection is up: the queued requests go out through it, in the order they were made. */
    public void attach(Predicate<Message2> connection) {
        ArrayList<QueuedRequest> waiting;
        synchronized (registry) {
            this.connection = connection;
            waiting = new ArrayList<>();
            for (Object queued : registry.queue) {
                waiting.add((QueuedRequest) queued);
            }
            registry.queue.clear();
        }
        for (QueuedRequest request : waiting) {
            transmit(request);
        }
    }

    /** The connection is gone: requests made from now on wait for the next one. */
    public void detach() {
        synchronized (registry) {
            this.connection = null;
        }
    }

    /**
     * A message from the server: a response (alone, or in an envelope of messages) completes the
     * request whose index it carries; any other goes to the bus's subscribers of its type.
     */
    public void onMessage(Message2 message) {
        if (message instanceof ResponseEnvelope) {
            ResponseEnvelope response = (ResponseEnvelope) message;
            complete(response.requestId, response.message);
        } else if (message instanceof MessageEnvelope) {
            MessageEnvelope envelope = (MessageEnvelope) message;
            if (envelope.messages != null) {
                for (Object inner : envelope.messages) {
                    onMessage((Message2) inner);
                }
            }
        } else if (bus != null) {
            busExecutor.execute(() -> bus.publish(message));
        }
    }

    /** Sends a request; emits the server's response to it. */
    @Override
    public z60.s_2 execute(Object request) {
        return z60.s_2.of(Single.defer(() -> request(request)));
    }

    /** Sends a request; its response is read as a single (see execute). */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T send(Object message) {
        return (T) SingleResult.wrap(execute(message));
    }

    /** Sends a request; its response is read as a single (see execute). */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T fetch(Object request) {
        return (T) SingleResult.wrap(execute(request));
    }

    /** A message that has no response: the publisher ends once it has been written to the connection. */
    @Override
    public Publisher post(Message2 message) {
        return Publisher.publisher(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            MessageEnvelope envelope = envelope(false, message);
            Predicate<Message2> current;
            synchronized (registry) {
                current = connection;
            }
            if (current == null || !current.test(envelope)) {
                throw new IllegalStateException("No connection to send " + message.getClass().getSimpleName());
            }
        }));
    }

    @Override
    public z60.a_2 updateCounter(CounterUpdateRequest request) {
        // A wallet's counter asks for its transactions from that generation on; they come unasked.
        app.api.WalletTransactionsRequest transactions = new app.api.WalletTransactionsRequest();
        transactions.walletId = request.key.wallet;
        transactions.generation = request.count;
        return z60.a_2.of(execute(transactions).ignoreElement());
    }

    @Override
    public z60.s_2 requestPage(PageRequest request) {
        return execute(request);
    }

    @Override
    public z60.s_2 fetchNotification(GetNotificationRequest request) {
        return execute(request);
    }

    @Override
    public Source route(Object request) {
        return Source.source(execute(request));
    }

    @Override
    public SingleResult load(Object request) {
        return SingleResult.wrap(execute(request));
    }

    @Override
    public z60.s_2 createWallet(Object request) {
        return execute(request);
    }

    /** Sets the order's status to the cancel request's, with its reason; emits the server's cancel result. */
    @Override
    public SingleStream cancelOrder(Object orderId, CancelRequest request, Object reason) {
        UpdateOrderStatusRequest update = new UpdateOrderStatusRequest();
        update.orderId = (EntityId) orderId;
        update.orderStatus = request.status;
        update.reason = request.reason;
        update.comment = (String) reason;
        return SingleStream.wrap(execute(update));
    }

    /** Registers the request under a new index and sends it, or queues it while no connection is attached. */
    private Single<Object> request(Object request) {
        if (!(request instanceof Message2)) {
            return Single.error(new IllegalArgumentException(request + " is not a message the server reads"));
        }
        SingleSubject<Object> reply = SingleSubject.create();
        QueuedRequest pending;
        boolean connected;
        synchronized (registry) {
            long index = nextIndex++;
            pending = new QueuedRequest((Message2) request, (int) index, true, outcome -> finished(reply, outcome));
            replies.put(pending.requestId, reply);
            registry.requests.add(pending);
            connected = connection != null;
            if (!connected) {
                registry.queue.add(pending);
            }
        }
        if (connected) {
            transmit(pending);
        }
        return reply.doOnDispose(() -> remove(pending));
    }

    /** Writes the request's envelope to the connection; a failed write leaves it queued for the next one. */
    private void transmit(QueuedRequest pending) {
        MessageEnvelope envelope = new MessageEnvelope();
        envelope.request = true;
        envelope.firstIndex = pending.requestId;
        envelope.messages = Collections.singletonList(pending.request);
        Predicate<Message2> current;
        synchronized (registry) {
            current = connection;
        }
        // The connection's send writes one message at a time, whichever thread sends it.
        boolean written = current != null && current.test(envelope);
        synchronized (registry) {
            if (written) {
                pending.sent = true;
            } else if (registry.requests.contains(pending) && !registry.queue.contains(pending)) {
                registry.queue.add(pending);
            }
        }
    }

    /** An envelope of one message that is not a request, under the next index. */
    private MessageEnvelope envelope(boolean request, Message2 message) {
        MessageEnvelope envelope = new MessageEnvelope();
        envelope.request = request;
        synchronized (registry) {
            envelope.firstIndex = nextIndex++;
        }
        envelope.messages = Collections.singletonList(message);
        return envelope;
    }

    /** The response to the request under index: the request leaves the registry and emits the message. */
    private void complete(long index, Message2 message) {
        QueuedRequest found = null;
        synchronized (registry) {
            for (Iterator iterator = registry.requests.iterator(); iterator.hasNext();) {
                QueuedRequest pending = (QueuedRequest) iterator.next();
                if (pending.requestId == index) {
                    iterator.remove();
                    found = pending;
                    break;
                }
            }
        }
        if (found == null) {
            return;
        }
        SingleSubject<Object> reply;
        synchronized (registry) {
            reply = replies.remove(found.requestId);
        }
        if (message == null) {
            reply.onError(new IllegalStateException("Response #" + index + " carries no message"));
        } else {
            reply.onSuccess(message);
        }
    }

    /** A request ended before its response (outcome 1: taken back): its single fails. */
    private void finished(SingleSubject<Object> reply, RequestOutcome outcome) {
        synchronized (registry) {
            replies.values().remove(reply);
        }
        if (!reply.hasValue() && !reply.hasThrowable()) {
            reply.onError(new CancellationException("Request taken back (outcome " + outcome.code + ")"));
        }
    }

    /** The caller no longer waits: the request leaves the registry and the queue. */
    private void remove(QueuedRequest pending) {
        synchronized (registry) {
            registry.requests.remove(pending);
            registry.queue.remove(pending);
            replies.remove(pending.requestId);
        }
    }
}
