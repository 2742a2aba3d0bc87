package app.topup.ui;

/** Commands the chat presenter sends its screen, each with a value. */
public enum ChatViewCommand {
    SHOW_PROGRESS,
    CLEAR_INPUT,
    SHOW_MAX_MESSAGES_LIMIT_ERROR,
    SET_RECIPIENT_TYPE,
    SHOW_MESSAGES
}
