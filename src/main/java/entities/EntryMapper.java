package entities;

import proto.Message2;
import proto.MessageBuilder;

/** Builds entity messages of registries; the types it stands for are not known here. */
public final class EntryMapper implements MessageBuilder {
    /** Read before entries are mapped; 0, as no mapping mode is set. */
    public static final int MARKER = 0;

    public final int type;

    public EntryMapper(int type) {
        this.type = type;
    }

    @Override
    public Message2 build() {
        return null;
    }

    /** An entry's state as the app keeps it, from the state the server sent (null stays null). */
    public static app.remote.LocalState convert(app.remote.RemoteState state) {
        return state == null ? null : new app.remote.LocalState(state.name);
    }
}
