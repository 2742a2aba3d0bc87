package app.content;

/** What an attachment holds. */
public enum ContentType {
    IMAGE
}
