package documents;

import app.api.DocumentType;

/** A profile document with its local image data and sync state. */
public class DocumentItem {
    public final Document document;
    public String data;
    public boolean synced;
    public boolean failed;
    public long localId;

    public DocumentItem(Document document) {
        this.document = document;
    }

    public boolean isValid(String data) {
        return data != null && !data.isEmpty();
    }

    /** What the server says about a document. */
    public static class Document {
        public String id;
        public DocumentType type;
        public int errorType;
        public long expiryDate;
        /** The file attached to the document; null while none is. */
        public String attachment;

        public Document copy() {
            Document copy = new Document();
            copy.id = id;
            copy.type = type;
            copy.errorType = errorType;
            copy.expiryDate = expiryDate;
            copy.attachment = attachment;
            return copy;
        }
    }
}
