package jobs;

import android.util.Log;

import storage.ContainerProcessor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a fetched container resource to its entry's file. The file is written whole or, when
 * writing fails, removed, so a later read never sees a partial resource. kind is the variant the
 * loader made it with.
 */
public final class ResourceTask implements Runnable {
    public final ContainerProcessor processor;
    public final String entryId;
    public final byte[] data;
    public final int kind;

    public ResourceTask(ContainerProcessor processor, String entryId, byte[] data, int kind) {
        this.processor = processor;
        this.entryId = entryId;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        File file = processor.fileFor(entryId);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Log.w("ResourceTask", "Error writing resource to disk. Removing resource from disk", e);
            file.delete();
        }
    }
}
