package dns.key;

/**
 * Base of the DNS lookup keys: the domain name looked up.
 */
public abstract class ViewLazyInitializer {

    public final String name;

    protected ViewLazyInitializer(String name) {
        this.name = name;
    }
}
