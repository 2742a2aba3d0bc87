package app.metadata.sync;

import java.util.ArrayList;
import java.util.List;

import app.metadata.DnsRecordInfo;

/**
 * One sync of the metadata that a DNS record carries into a request context: the record it syncs,
 * the requests its steps built, in order, and whether it has ended.
 */
public final class MetadataSync {
    public DnsRecordInfo record;
    public final List<Object> requests = new ArrayList<>();
    public boolean done;

    public synchronized void add(Object request) {
        requests.add(request);
    }
}
