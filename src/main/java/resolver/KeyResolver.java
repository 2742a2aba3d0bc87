package resolver;

/**
 * Looks a value up by its key; fallback is given back when the key names nothing.
 */
public interface KeyResolver {
    Object resolve(String key, Object fallback);
}
