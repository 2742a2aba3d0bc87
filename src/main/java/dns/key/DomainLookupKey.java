package dns.key;

/**
 * Base of the DNS lookup keys: the domain name looked up.
 */
public abstract class DomainLookupKey {

    public final String name;

    protected DomainLookupKey(String name) {
        this.name = name;
    }
}
