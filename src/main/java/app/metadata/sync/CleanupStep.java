package app.metadata.sync;

import app.metadata.MetadataContext;

/**
 * The last steps of a metadata sync: kind 1 builds the request that the context ends with and
 * keeps it; kind 0 ends the sync.
 */
public final class CleanupStep implements Runnable {
    public final MetadataSync sync;
    public final MetadataContext context;
    public final int kind;

    public CleanupStep(MetadataSync sync, MetadataContext context, int kind) {
        this.sync = sync;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            sync.add(context.build());
        } else {
            sync.done = true;
        }
    }
}
