package chat;

import logging.Logger2;

/**
 * The store of the trip chats' messages, kept on the device; its log gets the stored messages'
 * read and write errors.
 */
public final class ChatStore {
    public static final Logger2 logger = Logger2.getLogger(ChatStore.class);

    private ChatStore() {
    }
}
