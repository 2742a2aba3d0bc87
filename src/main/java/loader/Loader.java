package loader;

/** Loads data for a screen; reload loads it again. */
public interface Loader {
    void reload();
}
