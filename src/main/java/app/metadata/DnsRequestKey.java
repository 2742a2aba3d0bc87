/*
 * Value key that pairs a DNS transaction id with its request. It files cached answers and errors
 * in a TimedCache.
 */
package app.metadata;

import dns.DnsRequest;

import java.util.Objects;

public final class DnsRequestKey {
    public final String transactionId;
    public final DnsRequest request;

    public DnsRequestKey(String transactionId, DnsRequest request) {
        this.transactionId = transactionId;
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        // An object of any other class is not equal. equals and hashCode use the same two fields,
        // and either field may be null.
        if (obj == null || DnsRequestKey.class != obj.getClass()) {
            return false;
        }
        DnsRequestKey key = (DnsRequestKey) obj;
        return Objects.equals(this.transactionId, key.transactionId) && Objects.equals(this.request, key.request);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.transactionId, this.request);
    }
}
