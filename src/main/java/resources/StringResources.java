package resources;

/**
 * The texts of a settings screen's header.
 */
public interface StringResources {
    String getTitle();

    String getScreenTitle();

    /** The title and subtitle of a detail screen. */
    String titleText();

    String subtitleText();

    /** The titles of a settings choice's options, first to fifth. */
    String firstOptionTitle();

    String secondOptionTitle();

    String thirdOptionTitle();

    String fourthOptionTitle();

    String fifthOptionTitle();
}
