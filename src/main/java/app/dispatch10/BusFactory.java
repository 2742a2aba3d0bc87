package app.dispatch10;

import bus.MessageBus;

import defaults.DefaultComponent;

import app.chat.ChatMessageHub;

import wiring.BusProvider;

public final class BusFactory implements s50.c_2 {
    public final int kind;
    public final BusProvider source;

    public BusFactory(BusProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 builds the order chat's message hub, which sends through the provided bus and hears on it the chat
        // messages the server sends (799). Any other kind still calls source.get()
        // before returning DefaultComponent(7), so the provider is resolved in both branches.
        switch (this.kind) {
            case 0:
                MessageBus bus = (MessageBus) this.source.get();
                ChatMessageHub hub = new ChatMessageHub();
                hub.session = bus;
                bus.subscribe(799, new app.dispatch5.SwitchFunction(hub, 12));
                return hub;
            default:
                this.source.get();
                return new DefaultComponent(7);
        }
    }
}
