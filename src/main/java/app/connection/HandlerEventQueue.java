package app.connection;

import logging.Logger2;

/**
 * The connection handler's dispatcher: the events it handles are those of its inputs and those
 * posted to it, in the order they come.
 */
public final class HandlerEventQueue {
    public final z60.l inputs;
    /** The context the events are handled in. */
    public final Object context;
    public final Logger2 logger;
    private final y70.h_2<Object> posted = new y70.h_2<>();

    public HandlerEventQueue(z60.l inputs, Object context, Logger2 logger) {
        this.inputs = inputs;
        this.context = context;
        this.logger = logger;
    }

    /** Hands an event to those handling the dispatcher's events. */
    public void post(Object event) {
        posted.onNext(event);
    }

    /** The events to handle: the inputs' and the posted ones. */
    public z60.l events() {
        return z60.l.h(inputs, posted);
    }
}
