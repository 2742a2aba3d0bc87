/*
 * An HTTPS-record answer that adds a priority, a target name and the svcParamEch bytes to the base
 * answer's name and TTL.
 */
package dns.records;

import dns.RecordType;

import java.util.Arrays;
import java.util.Objects;

import strings.StringUtil;

public final class DnsAnswerHttps extends answers.DnsAnswer {
    public final int priority;
    public final String targetName;
    public final byte[] svcParamEch;

    /**
     * The svcParamEch array is stored as given, not copied. The caller must not change it
     * afterwards, or the results of equals and hashCode change with it.
     */
    public DnsAnswerHttps(String name, int ttl, int priority, String targetName, byte[] svcParamEch) {
        super(name, RecordType.HTTPS, ttl);
        this.priority = priority;
        this.targetName = targetName;
        this.svcParamEch = svcParamEch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || DnsAnswerHttps.class != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        DnsAnswerHttps dnsAnswerHttps = (DnsAnswerHttps) obj;
        // Arrays are compared by content through deepEquals, so two answers built from separate
        // but equal byte arrays are equal.
        if (!(this.priority == dnsAnswerHttps.priority && Objects.equals(this.targetName, dnsAnswerHttps.targetName) && Objects.deepEquals(this.svcParamEch, dnsAnswerHttps.svcParamEch))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[4];
        objArr[0] = super.hashCode();
        objArr[1] = Integer.valueOf(this.priority);
        // Hashing the array by content with Arrays.hashCode keeps the hash consistent with the
        // content-based equals; a null array hashes to 0.
        Integer num = Arrays.hashCode(this.svcParamEch);
        objArr[2] = this.targetName;
        objArr[3] = num;
        return Objects.hash(objArr);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.svcParamEch);
        StringBuilder sb = new StringBuilder("DnsAnswerHTTPS{name='");
        sb.append(this.name);
        sb.append("', ttl=");
        sb.append(this.ttl);
        sb.append(", targetName='");
        sb.append(this.targetName);
        sb.append("', prioriry=");
        sb.append(this.priority);
        sb.append(", svcParamEch=");
        return StringUtil.appendTail(sb, arrays, "}");
    }
}
