package rr;

/**
 * What the user does in the chat.
 */
public enum ChatAction {

}
