// Stand-in for Firebase's global library version registrar: the one shared registry of library versions, made on first use.
package version;

public final class VersionRegistry {
    /** The shared registry; callers create it under the class lock when it is still null. */
    public static volatile VersionRegistry instance;

    public final int kind;

    public VersionRegistry(int kind) {
        this.kind = kind;
    }
}
