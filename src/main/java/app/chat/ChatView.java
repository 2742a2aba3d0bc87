package app.chat;

/**
 * The chat screen as its view lookups see it: the activity that holds the message input and list.
 */
public interface ChatView {
}
