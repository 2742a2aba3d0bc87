package app.metadata.ops;

import app.metadata.DnsRecordInfo;
import app.metadata.MetadataContext;
import endpoints.EndpointBuilder;

/** Kind 1: the record's name becomes the host that the context's request goes to. */
public final class RecordLoader implements Runnable {
    public final MetadataContext context;
    public final DnsRecordInfo record;
    public final int kind;

    public RecordLoader(MetadataContext context, DnsRecordInfo record, int kind) {
        this.context = context;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((EndpointBuilder) context.types).host = record.name;
    }
}
