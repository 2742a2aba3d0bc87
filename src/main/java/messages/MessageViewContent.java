package messages;

/** The content of a message view. */
public class MessageViewContent {
    public String title;
    public String text;
}
