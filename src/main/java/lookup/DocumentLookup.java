package lookup;

import documents.DocumentItem;

/** Finds a document by its id. */
public interface DocumentLookup {
    DocumentItem.Document findDocument(String id);
}
