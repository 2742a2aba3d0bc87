package parsing;

/**
 * A contact whose phone number was parsed: the number, or null when it has none.
 */
public interface ParsedContact {
    String getNumber();
}
