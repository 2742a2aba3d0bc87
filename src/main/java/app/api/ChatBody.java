package app.api;

import proto.Message2;

/** Message id 3206: the body of a chat message that the session passes on to its chat listeners. */
public final class ChatBody implements Message2 {
    public static final int MESSAGE_ID = 3206;

    @Override
    public int getId() {
        return MESSAGE_ID;
    }
}
