package api;

/**
 * How strongly a setting asks for something.
 */
public enum RequirementLevel {
    REQUIRED,
}
