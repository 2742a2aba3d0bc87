package app.documents;

/** Tells which of the document form's items are shown. */
public interface DocumentItemFilter {
    boolean test(Object item);
}
