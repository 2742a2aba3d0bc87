/*
 * Value object for a parsed DNS reply: a mapped response code and the question and answer lists.
 * Equality and hashing cover all three; toString prints only the lists.
 */
package dns;

import java.util.ArrayList;
import java.util.Objects;

public final class DnsResponse {

    /**
     * Not the raw RCODE: MultiHandler's parser maps RCODE 0, 1, 3, 4 and 5 to 1, 2, 4, 5 and 6,
     * and any other to 3.
     */
    public final int responseCode;
    public final ArrayList questions;
    public final ArrayList answers;

    public DnsResponse(int rcode, ArrayList questions, ArrayList answers) {
        this.responseCode = rcode;
        this.questions    = questions;
        this.answers      = answers;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null) {
            Class<?> cls = o.getClass();
            if (DnsResponse.class == cls) {
                DnsResponse dnsResponse = (DnsResponse) o;
                // Lists compare element by element in order, so both must be non-null.
                return this.responseCode == dnsResponse.responseCode && this.questions.equals(dnsResponse.questions) && this.answers.equals(dnsResponse.answers);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.answers;
        return Objects.hash(new Object[]{Integer.valueOf(this.responseCode), this.questions, arrayList});
    }

    @Override
    public final String toString() {
        ArrayList arrayList  = this.questions;
        ArrayList arrayList2 = this.answers;
        return "Response{questions=" + String.valueOf(arrayList) + ", answers=" + String.valueOf(arrayList2) + "}";
    }
}
