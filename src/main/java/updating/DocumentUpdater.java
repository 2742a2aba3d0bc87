/*
 * Implementers expose the items, an id-keyed store and a CompositeDisposable; update gives a
 * Completable for one item, and saveImageData takes a document's data as a string.
 */
package updating;

import documents.DocumentItem;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import java.util.List;
import tasks.StoreTask;

/** Keeps profile documents and sends their changes. */
public interface DocumentUpdater {
    StoreTask.DocumentItemsById getStore();

    CompositeDisposable getDisposables();

    List<DocumentItem> getItems();

    Completable update(DocumentItem item);

    void saveImageData(DocumentItem.Document document, String data);
}
