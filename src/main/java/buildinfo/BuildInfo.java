package buildinfo;

/** The version name of the running build, as registered at start. */
public final class BuildInfo {
    public static volatile String version;

    private BuildInfo() {
    }

    public static void register(String versionName) {
        version = versionName;
    }
}
