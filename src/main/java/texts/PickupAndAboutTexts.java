package texts;

/**
 * The texts of the pickup and about screens: the pickup address hint, the map button's text and the
 * about text.
 */
public interface PickupAndAboutTexts {
    String pickupHint();

    String mapButtonText();

    String aboutText();
}
