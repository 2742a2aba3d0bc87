package app.reporting;

import storage.Storage;

/**
 * Reports the server events of the session; those that can't be sent are archived in its storage
 * (none: they are dropped).
 */
public class StoredEventReporter {
    public final Storage storage;

    public StoredEventReporter(Storage storage) {
        this.storage = storage;
    }
}
