package resources;

/**
 * The texts of a settings screen's header.
 */
public interface StringResources {
    String getTitle();

    String getScreenTitle();
}
