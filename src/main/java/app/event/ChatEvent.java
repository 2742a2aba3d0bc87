package app.event;

import events.EventBase;

/** What the user did in the chat: the action and its value. */
public final class ChatEvent extends EventBase {
    public ChatEvent(Enum type, Object payload) {
        super(type, payload);
    }
}
