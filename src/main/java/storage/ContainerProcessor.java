package storage;

import java.io.File;
import java.util.concurrent.ExecutorService;

/**
 * Keeps fetched container resources on disk, one file per container entry, written on its own
 * executor.
 */
public final class ContainerProcessor {
    public final Object executor;
    public final File directory;

    public ContainerProcessor(ExecutorService executor, File directory) {
        this.executor = executor;
        this.directory = directory;
    }

    /** The file an entry's resource is kept in. */
    public File fileFor(String entryId) {
        return new File(directory, "resource_" + entryId);
    }
}
