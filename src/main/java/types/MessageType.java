package types;

import app.ui.ExpandableViewBase;

/** The message registry as some messages receive it when they read a field. */
public final class MessageType {
    public final ExpandableViewBase registry;

    public MessageType(ExpandableViewBase registry) {
        this.registry = registry;
    }
}
