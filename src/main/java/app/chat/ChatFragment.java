package app.chat;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;

/**
 * Holds the chat part of a server payload, kept per endpoint in the chat cache.
 */
public final class ChatFragment extends l {
    public final Object chat;

    public ChatFragment(ClientConnectionManager connection, Object chat) {
        super(connection);
        this.chat = chat;
    }
}
