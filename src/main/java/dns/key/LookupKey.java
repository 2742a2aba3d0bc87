package dns.key;

/**
 * Base of the DNS lookup keys: the domain name looked up.
 */
public abstract class LookupKey {

    public final String name;

    protected LookupKey(String name) {
        this.name = name;
    }
}
