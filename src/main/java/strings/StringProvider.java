package strings;

/**
 * Gives the localized text or icon for a key.
 */
public interface StringProvider {
    Object localize(String key);
}
