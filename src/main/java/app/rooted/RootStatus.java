package app.rooted;

/**
 * What the last root check found; UNKNOWN when it could not tell.
 */
public enum RootStatus {
    YES,
    NO,
    UNKNOWN
}
