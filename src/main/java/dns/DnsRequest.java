/*
 * Value object for one DNS query: a question plus an optional client subnet string, which
 * ednsOptions also holds. Equality and hashing use only question and subnet, both null-tolerant
 * through Objects.
 */
package dns;

import java.util.Objects;

import dns.DnsQuestion;

public final class DnsRequest {

    public final DnsQuestion question;
    public final String subnet;
    /** The EDNS options the query carries: the client subnet, as "address/prefix"; null for none. */
    public final String ednsOptions;

    public DnsRequest(DnsQuestion question, String subnet) {
        this.question = question;
        this.subnet = subnet;
        this.ednsOptions = subnet;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null) {
            Class<?> cls = o.getClass();
            // Exact class match; null or any other type gives false.
            if (DnsRequest.class == cls) {
                DnsRequest dnsRequest = (DnsRequest) o;
                return Objects.equals(this.question, dnsRequest.question) && Objects.equals(this.subnet, dnsRequest.subnet);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.question, this.subnet);
    }

    @Override
    public final String toString() {
        DnsQuestion question = this.question;
        String str = this.subnet;
        // The subnet is printed inside quotes, so a missing one shows as 'null'.
        return "Request{question=" + String.valueOf(question) + ", subnet='" + str + "'}";
    }
}
