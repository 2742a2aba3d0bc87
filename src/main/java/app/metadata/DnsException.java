/*
 * Unchecked exception for DNS responses that carry a non-success code.
 */
package app.metadata;

public final class DnsException extends IllegalStateException{
    public DnsException(String str) {
        super(str);
    }
}
