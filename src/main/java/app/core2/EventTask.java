package app.core2;

import java.util.function.Consumer;

import app.events.EventHub;

/**
 * Hands what it hears on to the app's event hub; kind 15 listens to the connection client, whose
 * events then reach every screen that watches the hub.
 */
public final class EventTask implements Consumer<Object> {
    public final EventHub hub;
    public final int kind;

    public EventTask(EventHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        hub.events.onNext(event);
    }
}
