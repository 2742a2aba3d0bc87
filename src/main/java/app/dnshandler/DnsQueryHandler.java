package app.dnshandler;

import app.async.StepSupplier;

import dns.DnsRequest;

/**
 * Sends one DNS query. kind picks the transport: 21 posts it through a RequestExecutor (component)
 * starting from a request spec (option); 22 sends it over UDP to an Endpoint (component) with a
 * Long timeout in milliseconds (option, null for the default).
 */
public class DnsQueryHandler {
    public final Object component;
    public final Object option;
    public final int kind;

    public DnsQueryHandler(Object component, Object option, int kind) {
        this.component = component;
        this.option = option;
        this.kind = kind;
    }

    /** The Single gives the decoded answer. */
    public z60.s_2 query(DnsRequest request) {
        return (z60.s_2) new StepSupplier(kind, this, request).get();
    }
}
