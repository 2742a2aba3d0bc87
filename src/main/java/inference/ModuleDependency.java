package inference;

/** A module that a loader configuration depends on: its name and the least version it needs. */
public final class ModuleDependency {
    public final String name;
    public final int minVersion;

    public ModuleDependency(String name, int minVersion) {
        this.name = name;
        this.minVersion = minVersion;
    }
}
