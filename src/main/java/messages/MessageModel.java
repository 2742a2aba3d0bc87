package messages;

/** The content of a message view. */
public class MessageModel {
    public String title;
    public String text;
}
