package app.attachments;

import app.content.ContentType;

/**
 * One attachment of a document: its name, its content type and the source it was taken from (empty
 * until one is chosen).
 */
public final class AttachmentItem {
    public final String name;
    public final ContentType type;
    public final String source;

    public AttachmentItem(String name, ContentType type, String source) {
        this.name = name;
        this.type = type;
        this.source = source;
    }
}
