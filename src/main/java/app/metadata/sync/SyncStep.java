package app.metadata.sync;

import app.metadata.DnsRecordInfo;
import app.metadata.MetadataContext;

/**
 * A step of a metadata sync: kind 0 takes the record into the sync; kinds 1 and 2 build the
 * request that the context holds so far and keep it with the sync.
 */
public final class SyncStep implements Runnable {
    public final MetadataSync sync;
    public final DnsRecordInfo record;
    public final MetadataContext context;
    public final int kind;

    public SyncStep(MetadataSync sync, DnsRecordInfo record, MetadataContext context, int kind) {
        this.sync = sync;
        this.record = record;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            sync.record = record;
        } else {
            sync.add(context.build());
        }
    }
}
