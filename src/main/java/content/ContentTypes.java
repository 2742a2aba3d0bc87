package content;

/**
 * The kinds of content a field holds, as autofill reads them.
 */
public final class ContentTypes {
    public static final String TEXT = "text";

    private ContentTypes() {
    }
}
