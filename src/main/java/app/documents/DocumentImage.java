package app.documents;

/** An image chosen for a document, by its location. */
public final class DocumentImage {
    public final String uri;

    public DocumentImage(String uri) {
        this.uri = uri;
    }
}
