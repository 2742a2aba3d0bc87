package domain;

/**
 * A document that a tariff asks for: its type (the key it is matched by) and whether it may be
 * left out.
 */
public class DocumentRequirement {
    public String type;
    public boolean optional;

    public DocumentRequirement(String type, boolean optional) {
        this.type = type;
        this.optional = optional;
    }
}
