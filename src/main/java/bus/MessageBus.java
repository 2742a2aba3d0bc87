package bus;

import app.api.EntityType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * Server message hub: keeps the subscribers of each message type id and the handler of each
 * entity type. It is the app's session: what it holds pending is read as the session's.
 */
public class MessageBus extends state.AppSession {

    private final Map<Integer, List<Function>> subscribers = new HashMap<>();
    private final Map<EntityType, Consumer> handlers = new EnumMap<>(EntityType.class);

    /** The requests sent to the server; set by whoever connects the bus. */
    public ServerApi api;

    /** Hands task requests and their results to whoever listens on the bus. */
    public final Emitter emitter = new Emitter();

    /** The values the bus hands out, in order: requests as they are delivered, results as they succeed. */
    public static final class Emitter {
        public final io.reactivex.rxjava3.subjects.PublishSubject<Object> values =
                io.reactivex.rxjava3.subjects.PublishSubject.create();

        public void deliver(Object request) {
            values.onNext(request);
        }

        public void onSuccess(Object result) {
            values.onNext(result);
        }
    }

    /** Sends requests and gives their replies; set by whoever connects the bus. */
    public RequestClient client;

    /** The app's object graph, for the settings and stores reached through the bus; set by whoever connects the bus. */
    public di.AppGraph graph;

    /** Adds a subscriber for messages of the given type id; a type id may have several. */
    public synchronized void subscribe(int typeId, Function subscriber) {
        subscribers.computeIfAbsent(typeId, id -> new ArrayList<>()).add(subscriber);
    }

    /** Hands a message to each subscriber of its type id, in the order they subscribed. */
    public void publish(proto.Message2 message) {
        List<Function> each;
        synchronized (this) {
            each = new ArrayList<>(subscribers.getOrDefault(message.getId(), new ArrayList<>()));
        }
        for (Function subscriber : each) {
            subscriber.apply(message);
        }
    }

    /** Sets the handler of one entity type, replacing the one registered before. */
    public synchronized void register(EntityType type, Consumer handler) {
        handlers.put(type, handler);
    }
}
